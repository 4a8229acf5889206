package obnotix.android.shared.chordfinder.scales;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.midi.MidiPlayer;
import obnotix.apollo.base.Note;

/**
 * Plays the current scale ascending over two octaves and then descending.
 */
final class PlayClickListener implements View.OnClickListener {
	final ScalesActivity activity;

	PlayClickListener(ScalesActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		if(activity.currentScale != null) {
			activity.stopPlayback(); 

			// Up followed by down.
			ArrayList<Note> scaleNotes = activity.currentScale.getNotes();
			ArrayList<Note> ascending = new ArrayList<Note>(scaleNotes);

			// Add the notes again one octave higher, then the root two octaves up.
			for(int i = 0; i < scaleNotes.size(); i++) {
				ascending.add(scaleNotes.get(i).shift(12));
			}
			ascending.add(scaleNotes.get(0).shift(24));

			// Create the descending notes:
			ArrayList<Note> descending = new ArrayList<Note>(ascending);
			// Removing the top note avoids playing it twice at the turn. In the example, the whole
			// sequence is C D E C' D' E' C'' E' D' C' E D C.
			descending.remove(descending.size() - 1);
			Collections.reverse(descending);
			ArrayList<Note> finalSequence = new ArrayList<Note>(ascending);
			finalSequence.addAll(descending); // Reverse

			// Now play the notes.
			activity.player = MidiPlayer.playChordsWithDuration(activity, finalSequence); 
			AnalyticsTracker.trackEvent("Scales","Play","");
		}
	}
}
