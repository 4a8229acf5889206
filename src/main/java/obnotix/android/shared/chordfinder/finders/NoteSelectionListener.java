/*
 * Handles each tap on the reverse finder's neck. It optionally plays the newly selected note, then
 * recomputes the chords formed by the remaining selection. It runs a ReverseChordTask when notes
 * are selected and clears the displays directly when none are.
 */
package obnotix.android.shared.chordfinder.finders;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import nl.obnotix.android.shared.fretboard.Marker;
import nl.obnotix.android.shared.fretboard.OnMarkerSelectedListener;

import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.midi.MidiPlayer;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;

final class NoteSelectionListener implements
		OnMarkerSelectedListener {
	final ReverseChordFinder finder;

	NoteSelectionListener(ReverseChordFinder finder) {
		this.finder = finder;
	}

	@Override
	public final void onMarkerSelected(Marker marker) {
		// The audio feedback preference defaults to on when it has never been set.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(finder);
		
		// Play the newly selected note as audio feedback
		if (prefs.getBoolean(finder.getString(StringResources.key_reverse_audio_feedback), true)) {
			// Only a note being selected plays; deselecting a note stays silent.
			if (marker.selected) {
				ArrayList<Note> notes = new ArrayList<Note>();
				
				notes.add(marker.note);

				// The returned player is kept on the finder.
				finder.mediaPlayer = MidiPlayer.playChords(finder, notes);
			
			}
		}
		
		ReverseChordTask task = new ReverseChordTask(finder);
		
		ArrayList<Note> selectedSortedNotes = finder.neck.getSelectedSortedNotes();
		
		// The background task is skipped when nothing is selected, for example after the last note
		// is deselected.
		if (selectedSortedNotes.size() > 0) {
			task.execute(new ArrayList[]{selectedSortedNotes});
		} else {
			finder.displayChords(new ArrayList<Chord>());
		}
	}
}
