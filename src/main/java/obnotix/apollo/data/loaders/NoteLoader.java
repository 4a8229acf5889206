/*
 * Builds one pitch class for each letter paired with each accidental, grouped by letter, with the
 * accidentals in ascending semitone order.
 */
package obnotix.apollo.data.loaders;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.apollo.base.Accidental;
import obnotix.apollo.base.Letter;
import obnotix.apollo.base.PitchClass;
import obnotix.apollo.data.Catalog;
import obnotix.apollo.data.Loader;

public final class NoteLoader extends Loader<PitchClass> {
	
	/**
	 * @return elke letter zonder voorteken, met één kruis en met één mol
	 */
	@Override
	protected final ArrayList<PitchClass> createItems() {
		
		ArrayList<PitchClass> notes = new ArrayList<PitchClass>();
		
		ArrayList<Letter> letters = Catalog.getNoteNames();
		
		ArrayList<Accidental> signs = new AccidentalLoader().items;
		// Sorts in place, so the shared Accidental.ACCIDENTALS list itself becomes FLAT, NATURAL,
		// SHARP by semitones -1, 0, 1.
		Collections.sort(signs); // Lage voortekens voor hogere
		
		for (Letter letter : letters) {
			for (Accidental sign : signs) {
				PitchClass note = new PitchClass(letter, sign);
				notes.add(note);
			}
		}
		
		return notes;
	}
	
}
