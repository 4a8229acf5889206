/*
 * Activity that shows a chosen scale across the fretboard and can play it. onCreate fills the
 * spinner with the loaded scales in sorted order, preselects the one named "Major", and wires
 * ScaleSelectionListener, PlayClickListener and FretboardSelectionListener. These listeners share
 * state through this class's package-private fields: the tapped marker, the current ScaleInstance
 * and the MediaPlayer of the running playback. Nothing is marked or playable until a fretboard
 * note is tapped, since the scale instance needs a root.
 */
package obnotix.android.shared.chordfinder.scales;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Collections;

import nl.obnotix.android.shared.fretboard.Marker;
import nl.obnotix.android.shared.fretboard.Neck;
import nl.obnotix.android.shared.fretboard.SelectionMode;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.DrawableIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.scales.loader.ScaleLoader;
import obnotix.scales.model.NamedScale;
import obnotix.scales.model.ScaleInstance;

public class ScalesActivity extends BaseActivity {

	Spinner scaleSpinner;
	Neck fretboardNeck;
	/**
	 * Root marker set by FretboardSelectionListener; null until the first tap.
	 */
	Marker selectedMarker;
	ImageView playButton;
	/**
	 * Built from selectedMarker's note and the spinner's scale; PlayClickListener does nothing
	 * while this is null.
	 */
	ScaleInstance currentScale;
	/**
	 * Player returned by the last playback start; stopPlayback stops it before a new run and when
	 * the activity pauses.
	 */
	MediaPlayer player;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.scales_fretboard);
		setTitle(getString(StringResources.scales));
		setNavigationIconFromResource(DrawableIds.icon_orange);

		scaleSpinner = (Spinner) findViewById(ViewIds.scales_spinner);
		fretboardNeck = (Neck) findViewById(ViewIds.fretboardNeck);
		playButton = (ImageView) findViewById(ViewIds.play_button);
		playButton.setVisibility(View.VISIBLE);

		// Load the scales.
		ScaleLoader.context = this;
		// A new list is built so that sorting does not reorder the collection that ScaleLoader
		// returned.
		ArrayList<NamedScale> scaleList = new ArrayList<NamedScale>(ScaleLoader.loadAll());
		// The spinner index follows this sorted order, so the "Major" search below must run on the
		// same sorted list.
		Collections.sort(scaleList);
		ArrayAdapter<NamedScale> scaleAdapter = new ArrayAdapter<NamedScale>(this, android.R.layout.simple_spinner_item, scaleList.toArray(new NamedScale[scaleList.size()]));
		scaleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		scaleSpinner.setAdapter(scaleAdapter);

		// Preselect Major.
		for (int i = 0; i < scaleList.size(); i = i + 1) {
			if (scaleList.get(i).getName().equals("Major")) {
				scaleSpinner.setSelection(i);
				break;
			}
		}

		// Set up the callbacks for the scale list, the play button and the fretboard.
		scaleSpinner.setOnItemSelectedListener(new ScaleSelectionListener(this));
		playButton.setOnClickListener(new PlayClickListener(this));
		// The fretboard listener reads the spinner's selected item, so the spinner already has its
		// adapter when taps arrive.
		fretboardNeck.configure(
						AppPreferences.getInstrument(), 
						SelectionMode.SingleNoteOnString, 
						new FretboardSelectionListener(this), 
						AppPreferences.isLeftHanded()
		);

	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart() {
		AnalyticsTracker.trackScreen("Scales");
		super.onStart();
	}

	@Override
	protected void onPause() {
		// Stopping on pause keeps a scale from playing on after the activity leaves the
		// foreground.
		stopPlayback();
		super.onPause();
	}

	final void stopPlayback() {
		// Any exception is swallowed, including the one thrown when player is still null because
		// nothing has played yet.
		try {
			player.stop();
		} catch (Exception e) {
		}
	}
}
