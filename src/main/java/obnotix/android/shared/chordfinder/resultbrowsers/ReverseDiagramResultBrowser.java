/*
 * Reverse-mode result screen. Instead of fingerings from the intent, it takes the current
 * fingering and the recent chords from AppPreferences and shows them in a grid through
 * ChordResultAdapter. Chord and instrument are read from the intent into fields, the title view
 * reads Results, and the screen stays on while visible.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.util.ScreenUtils;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

/**
 *
 * Diagrams in Reverse mode are displayed in one grid.
 *
 */
public class ReverseDiagramResultBrowser extends BaseActivity
{

	Chord chord;

	Instrument instrument;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The layout is set first so the views looked up below exist.
		setContentView(LayoutIds.resultbrowser);

		final InstrumentIntentBuilder builder = new InstrumentIntentBuilder(this.getIntent());

		chord = builder.getChord();

		instrument = builder.getInstrument();

		// This browser keeps the screen on through LayoutContainer while the normal browser uses
		// container_frame, both looked up in the same resultbrowser layout.
		ScreenUtils.keepScreenOn(findViewById(ViewIds.LayoutContainer));

		TextView title = (TextView) findViewById(ViewIds.Title);
		title.setText("Results");

		GridView result_grid_view = (GridView) findViewById(ViewIds.ResultGrid);

		ChordFingering current_fingering = AppPreferences.getFingering();

		// Left-handed mode shows the fingering reversed.
		if (AppPreferences.isLeftHanded())
		{
			current_fingering = current_fingering.reversed();
		}

		// This activity is passed twice, as both of ChordResultAdapter's first two arguments.
		result_grid_view.setAdapter(new ChordResultAdapter(this, this, current_fingering, AppPreferences.getRecentChords()));
	}

	@Override protected void onStart() {
		AnalyticsTracker.trackScreen("Reverse - Results");
		super.onStart();
	}
}
