/*
 * Home screen with six buttons whose labels are split onto two lines. On creation it starts
 * SettingsLoader with request code 8. When that returns, it shows a welcome and upgrade dialog in
 * lite mode, or otherwise configures the action bar on a first-time startup. Request code 0, from
 * instrument selection, refreshes the instrument bar, and code 11 restarts the loader or closes
 * the app. launchScreen maps each MainMenuItem to the activity it opens, using those same request
 * codes.
 */
package obnotix.android.shared.chordfinder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import obnotix.android.shared.AppVersion;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.chordselection.ChordSelectorMenuActivity;
import obnotix.android.shared.chordfinder.favorites.FavoritesListActivity;
import obnotix.android.shared.chordfinder.finders.ReverseChordFinder;
import obnotix.android.shared.chordfinder.instrumentselection.DBInstrumentSelector;
import obnotix.android.shared.chordfinder.preferences.ApplicationPreferences;
import obnotix.android.shared.chordfinder.preferences.ApplicationPreferencesPreHolo;
import obnotix.android.shared.chordfinder.reusableComponents.InstrumentStatusBar;
import obnotix.android.shared.chordfinder.scales.ScalesActivity;
import obnotix.fretter.instrumentation.Instrument;

public class MainDashboard extends BaseActivity
{	
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds.dashboard);
		
		// data initialized from another activity side
		Intent intent = getIntent();			
		// Defaults to true, so the welcome is shown unless the starting intent passes false for
		// "sd".
		showWelcome = intent.getBooleanExtra( "sd", true );	
		
		chordsButton = (Button)findViewById( ViewIds.dashboard_chords_button );
		reverseChordsButton = (Button)findViewById( ViewIds.dashboard_reverse_chords_button );
		settingsButton = (Button)findViewById( ViewIds.dashboard_settings_button );
		scalesButton = (Button)findViewById( ViewIds.dashboard_scales_button );
		favoritesButton = (Button)findViewById( ViewIds.dashboard_favorites_button );
		preferencesButton = (Button)findViewById( ViewIds.dashboard_preferences_button );
		
		// click listeners
		chordsButton.setOnClickListener( new OpenChordsClickListener(this) );
		reverseChordsButton.setOnClickListener( new OpenReverseChordsClickListener(this) );
		scalesButton.setOnClickListener( new OpenScalesClickListener(this) );
		settingsButton.setOnClickListener( new OpenInstrumentClickListener(this) );
		preferencesButton.setOnClickListener( new OpenPreferencesClickListener(this) );
		favoritesButton.setOnClickListener( new OpenFavoritesClickListener(this) );
				
		// beautify, place text on different lines
		for( Button b : new Button[] { chordsButton, reverseChordsButton, favoritesButton, scalesButton, preferencesButton, settingsButton })
		{
			String txt = b.getText().toString();
			// Only the first space becomes a line break; for example, "Reverse Chords Finder"
			// becomes "Reverse" over "Chords Finder". Labels without a space are unchanged.
			txt=txt.replaceFirst(" ", "\n");
			b.setText(txt);
		}
				
		setTitle( "Fretter");
		
		startSettingsLoader();
	}
	
	private boolean showWelcome;
	Button chordsButton,reverseChordsButton, settingsButton, favoritesButton, scalesButton, preferencesButton;
	
	private void startSettingsLoader()
	{
		Intent intent = new Intent(this,SettingsLoader.class);
		// Request code 8 is matched in onActivityResult once the loader finishes.
		startActivityForResult(intent,8);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch( requestCode )
		{			
			case 11:
				// A successful result reruns the loader; any other result finishes this activity.
				if( resultCode==Activity.RESULT_OK )
				{
					startSettingsLoader();
				}
				else
				{
					finish(); // application exit
				}
			break;			
			case 0: // instrument selection
				// Result from DBInstrumentSelector, which launchScreen starts with request code 0.
				if( resultCode==Activity.RESULT_OK )
				{
					// update colored instrument bar
					InstrumentStatusBar.showInstrumentInfo(this);
				}
			break;			
			case 8: // after the settings loader finishes
				
				// lite: show welcome message, recommend full version
				if (LiteFlags.isLite && showWelcome)
				{
					AlertDialog.Builder dialogBuilder;	
					
					dialogBuilder = 
						new AlertDialog.Builder(this)
						.setTitle( this.getString(StringResources.welcome_to) + " " + this.getResources().getString(StringResources.app_name) + " " + AppVersion.getVersionName(this) )
						.setMessage( this.getString(StringResources.limitation_fretter_lite) )
						.setNegativeButton("Full Version", new UpgradeDialogClickListener(this))
						.setPositiveButton( StringResources.ok, null );					
					dialogBuilder.create().show();
				}
				else
				{
					// Reached in the full version, or when the welcome is suppressed; the flag was
					// just set by DatabaseInitTask from the version check.
					if( AppPreferences.isFirstTimeStartup() )
						super.configureActionBar();						
				}
			break;
			// Other codes, including 12 from the preferences screen, go to the base class.
			default:
				super.onActivityResult(requestCode, resultCode, data);
		}		
	}
	
	public static void launchScreen( Activity activity, MainMenuItem menuItem )
	{
		switch (menuItem)
		{
			case Chords:
				Intent chordsIntent = new Intent(activity, ChordSelectorMenuActivity.class);
				// The current instrument is attached to the chord selector intent through
				// InstrumentIntentBuilder.
				Instrument instrument = AppPreferences.getInstrument();
				InstrumentIntentBuilder builder = new InstrumentIntentBuilder(chordsIntent); 
				activity.startActivity(builder.setInstrument(instrument).intent);
				break;
			case ReverseChords:
				activity.startActivity( new Intent( activity, ReverseChordFinder.class ));
				break;
			case Favorites:
				activity.startActivity( new Intent( activity, FavoritesListActivity.class ));
				break;
			case Instrument:
				activity.startActivityForResult( new Intent( activity,DBInstrumentSelector.class), 0);
				break;
			case Scales:
				activity.startActivity( new Intent( activity,ScalesActivity.class) );
				break;
			case Preferences:
				Intent preferencesIntent;
				// API levels up to GINGERBREAD_MR1 get the pre-Holo preferences screen; both
				// variants use request code 12.
				if( Build.VERSION.SDK_INT<=Build.VERSION_CODES.GINGERBREAD_MR1 )
					preferencesIntent = new Intent( activity, ApplicationPreferencesPreHolo.class );
				else
					preferencesIntent = new Intent( activity, ApplicationPreferences.class );
				activity.startActivityForResult(preferencesIntent, 12 );
				break;
		}
	}

	@Override
	protected void onStart() 
	{
		super.onStart();
		AnalyticsTracker.trackScreen("Dashboard");
	}	
}
