/*
 * Pairs an instrument with a chord and two flags, and turns the chord's notes into pitch-class
 * lists. getNotes reads the chord directly. getAlternativeNotes asks AlternativeChordLookup only
 * when the alternatives flag given to the constructor is set.
 */
package obnotix.fretter;

import java.util.ArrayList;

import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;
import obnotix.fretter.base.ChordState;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.a.ElementList;
import obnotix.fretter.analysis.AlternativeChordLookup;

public final class FretBoardChord extends ElementList<ChordState> {

	public Instrument instrument;
	private Chord chord;
	public boolean bassFlag;
	private boolean alternatives;

	public FretBoardChord(Instrument instrument, Chord chord, boolean bassFlag, boolean alternatives) {
		this.instrument = instrument;
		this.chord = chord;
		this.bassFlag = bassFlag;
		this.alternatives = alternatives;
	}

	public final ArrayList<PitchClass> getNotes() {
		ArrayList<PitchClass> pitchClasses = new ArrayList<PitchClass>();
		for (Note note : chord.getNotes()) {
			PitchClass p = note.getPitchClass();
			// Keeps only the first occurrence of each pitch class, so the result follows the
			// chord's note order without repeats.
			if (!pitchClasses.contains(p))
				pitchClasses.add(p);
		}
		return pitchClasses;
	}

	public final ArrayList<PitchClass> getAlternativeNotes() {
		ArrayList<PitchClass> pitches;
		if (this.alternatives) {
			ArrayList<Note> notes = AlternativeChordLookup.findAlternativeNotes(instrument, chord);
			pitches = new ArrayList<PitchClass>();
			for (Note note : notes) {
				pitches.add(note.getPitchClass());
			}
		} else {
			// With alternatives off, no lookup runs and an empty list is returned.
			pitches = new ArrayList<PitchClass>();
		}
		return pitches;
	}
}
