/*
 * Names the chords formed by a list of selected notes on a background thread, using the instrument
 * stored in preferences, and hands them to displayChords. While it runs, the main display shows
 * "..." and the sub-chord line is blank.
 */
package obnotix.android.shared.chordfinder.finders;

import android.os.AsyncTask;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.fretter.ChordFinder;
import obnotix.fretter.instrumentation.Instrument;

final class ReverseChordTask extends AsyncTask {
	final ReverseChordFinder finder;

	ReverseChordTask(ReverseChordFinder finder) {
		this.finder = finder;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		// params is a one-element array holding the sorted selected notes from
		// NoteSelectionListener.
		ArrayList[] lists = (ArrayList[]) params;

	    Instrument instrument = AppPreferences.getInstrument();
	    
		ArrayList<Note> notes = (ArrayList<Note>) lists[0];
		// The full-inversion flag is derived from the instrument, the same way
		// CalculateFingeringsTask derives it.
		ChordFinder chordFinder = new ChordFinder(instrument, notes, InstrumentHelper.isFullInversions(instrument));
		return chordFinder.findChords();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// displayChords removes the first element from this list.
		ArrayList<Chord> chords = (ArrayList<Chord>) result;
		finder.displayChords(chords);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		finder.chordDisplay.setText("...");
		finder.subchordsDisplay.setText("");
	}
}
