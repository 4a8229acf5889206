/*
 * Starts a scale lookup for the notes selected on the reverse-scales neck each time a marker
 * changes.
 */
package obnotix.android.shared.chordfinder.scales;

import java.util.ArrayList;

import nl.obnotix.android.shared.fretboard.Marker;
import nl.obnotix.android.shared.fretboard.OnMarkerSelectedListener;

import obnotix.apollo.base.Note;

final class ReverseNotesListener implements OnMarkerSelectedListener {
	final ReverseScalesActivity activity;

	ReverseNotesListener(ReverseScalesActivity activity){
		super();
		this.activity = activity;
	}

	@Override
	public void onMarkerSelected(Marker selected) {
		ArrayList<Note> notes = activity.neck.getSelectedSortedNotes();
		// An empty selection starts no task, so the display keeps its last text; a new task is
		// created each time because an AsyncTask instance runs only once.
		if(notes.size() > 0) new ReverseScaleTask(activity).execute(notes);
	}
}
