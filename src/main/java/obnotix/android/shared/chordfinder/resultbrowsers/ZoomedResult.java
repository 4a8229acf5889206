/*
 * Shows one fingering of a result list at a time through ZoomedChordFingeringFragment. It reads
 * chord, instrument, start index and fingerings from the intent and wires the next, previous and
 * favorite controls to listeners that receive this activity. refreshView pushes the fingering at
 * index into the fragment and syncs the favorite checkbox. index is the state shared with those
 * listeners, and getCurrentFingering reads it on every call.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.media.AudioManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.db.FavoriteChords;
import obnotix.android.shared.chordfinder.util.ScreenUtils;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

/**
 *
 * Shows a single chord fingering enlarged, with buttons to step
 * through the results and to mark it as a favorite.
 *
 */
public class ZoomedResult extends BaseActivity
{

	Chord chord;

	Instrument instrument;

	/**
	 * Position in fingerings; it must stay within 0 to size minus 1, or the list get throws
	 * IndexOutOfBoundsException.
	 */
	int index;

	ArrayList<ChordFingering> fingerings;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		final InstrumentIntentBuilder builder = new InstrumentIntentBuilder(this.getIntent());

		chord = builder.getChord();
		instrument = builder.getInstrument();
		index = builder.getChordFingeringIndex();
		fingerings = builder.getChordFingerings();

		setContentView(LayoutIds.zoomedresult);

		setTitle(chord.toString());

		// The fragment is declared in the zoomedresult layout, so it can only be found after
		// setContentView above.
		fragment = (ZoomedChordFingeringFragment) getFragmentManager().findFragmentById(ViewIds.zoomed_chordfingering_fragment);

		ScreenUtils.keepScreenOn(findViewById(ViewIds.LayoutContainer));

		Button next_button = (Button) findViewById(ViewIds.Button_Next);
		next_button.setOnClickListener(new ZoomedResultNextListener(this));

		Button previous_button = (Button) findViewById(ViewIds.Button_Previous);
		previous_button.setOnClickListener(new ZoomedResultPreviousListener(this));

		CheckBox favorite_button = (CheckBox) findViewById(ViewIds.favorite_button);
		favorite_button.setOnCheckedChangeListener(new ZoomedResultFavoriteListener(this));

		// Hardware volume keys control the music stream.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

	}

	/**
	 * Set in onCreate and used by refreshView, which onStart calls after onCreate has run.
	 */
	ZoomedChordFingeringFragment fragment;

	@Override protected void onStart() {

		// Runs on every start, so the diagram and favorite state are rebuilt whenever the activity
		// comes back to the foreground.
		refreshView();

		AnalyticsTracker.trackScreen("Zoomed Result");
		super.onStart();
	}

	final void refreshView() {
		// getCurrentFingering is called twice in this method; both calls read the same index and
		// so return the same fingering.
		fragment.setDiagramData(this.instrument, this.chord, getCurrentFingering());
		fragment.refreshDiagram();

		CheckBox favorite_button = (CheckBox) findViewById(ViewIds.favorite_button);

		// The lookup uses the instrument, the chord string and the fingering, the same three
		// values the grid adapter checks.
		boolean is_favorite = FavoriteChords.isFavorite(instrument, this.chord.toString(), getCurrentFingering());

		// Set without the listener, so showing the state saves and reports nothing.
		favorite_button.setOnCheckedChangeListener(null);
		favorite_button.setChecked(is_favorite);
		// A fresh listener is attached once the state is shown, so later taps by the user are
		// handled again.
		favorite_button.setOnCheckedChangeListener(new ZoomedResultFavoriteListener(this));
	}

	/**
	 * Holds the last fingering returned by getCurrentFingering and is overwritten on every call.
	 */
	private ChordFingering currentFingering;

	final ChordFingering getCurrentFingering()
	{
		// With a one-element list and index 0 this returns the only fingering; an empty list
		// throws.
		currentFingering = fingerings.get(index);
		return currentFingering;
	}

}
