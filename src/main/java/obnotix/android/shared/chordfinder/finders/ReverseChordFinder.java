/*
 * Lets the user pick notes on a fretboard neck and shows the chords they form. The neck reports
 * taps to NoteSelectionListener, which runs ReverseChordTask in the background. The result comes
 * back to displayChords, which shows the first chord large and the rest as one comma-joined line.
 * The play and trash buttons act on the neck through PlayClickListener and DeleteClickListener,
 * which use these package-private fields.
 */
package obnotix.android.shared.chordfinder.finders;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nl.obnotix.android.shared.fretboard.Neck;
import nl.obnotix.android.shared.fretboard.SelectionMode;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.DrawableIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.apollo.base.Chord;
import obnotix.util.Joiner;

public class ReverseChordFinder extends BaseActivity {

	/**
	 * Shows the main chord. ReverseChordTask sets it to "..." while a search runs.
	 */
	TextView chordDisplay;
	ImageView playButton;
	ImageView deleteButton;
	
	TextView subchordsDisplay;
	Neck neck;
	/**
	 * Holds the player that NoteSelectionListener last started.
	 */
	MediaPlayer mediaPlayer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.reverse_finder_fretboard);
		
		setTitle(getString(StringResources.reverse_chords));
		setNavigationIconFromResource(DrawableIds.icon_green_reverse);
		
		neck = (Neck) findViewById(ViewIds.fretboardNeck);
		chordDisplay = (TextView) findViewById(ViewIds.reverse_chorddisplay);
		
		playButton = (ImageView) findViewById(ViewIds.play_button);
		playButton.setVisibility(View.VISIBLE);
		subchordsDisplay = (TextView) findViewById(ViewIds.reverse_chorddisplay_subchords);
		
		playButton.setOnClickListener(new PlayClickListener(this));
		
		deleteButton = (ImageView) findViewById(ViewIds.thrash_button);
		deleteButton.setVisibility(View.VISIBLE);
		deleteButton.setOnClickListener(new DeleteClickListener(this));
		
		// The neck uses the instrument from preferences, one note per string, this screen's
		// selection listener and the left-handed flag. ReverseChordTask reads the same instrument
		// preference.
		neck.configure(AppPreferences.getInstrument(), SelectionMode.SingleNoteOnString, new NoteSelectionListener(this), AppPreferences.isLeftHanded());
		
	}
	
	/**
	 * Saves a copy of the list as recent chords, then removes its first element for the large
	 * display, so only the caller's list loses that chord.
	 */
	void displayChords(ArrayList<Chord> chords) {

		AppPreferences.setRecentChords(new ArrayList<Chord>(chords));

		if (chords.size() > 0) {
			
			// First chord is shown large, the remaining ones below it
			Chord firstChord = chords.remove(0);

			chordDisplay.setText(firstChord.toString());

			if (chords.size() > 0) {
				// Example: [C, Am, Em] shows "C" large and "Am, Em" below it.
				String subchords = Joiner.join(", ", chords);
				subchordsDisplay.setText(subchords);
			} else {
				// With a single chord, the sub-chord line is cleared so it does not show text from
				// an earlier result.
				subchordsDisplay.setText("");	
			}
			
		} else {
			// No chords, for example after a delete, blanks both lines.
			chordDisplay.setText("");
			subchordsDisplay.setText("");
		}

	}

	@Override
	protected void onStart() {
		AnalyticsTracker.trackScreen("Reverse ChordFinder");
		
		super.onStart();
	}
	

}
