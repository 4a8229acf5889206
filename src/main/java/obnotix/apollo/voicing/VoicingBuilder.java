package obnotix.apollo.voicing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import obnotix.apollo.base.Accidental;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.Scale;
import obnotix.apollo.base.ScaleMode;
import obnotix.apollo.base.chord.IntervalList;
import obnotix.apollo.base.chord.Pitch;

/**
 * This class generates the corresponding (ordered) Voicings for a given
 * Chord. Voicings are simply the Notes in a Chord in a particular order.
 */
public final class VoicingBuilder {

	/**
	 * Both caches are static, keyed by root Note, never evicted and not synchronized, so
	 * concurrent callers can race on them.
	 */
	private static HashMap<Note, ArrayList<Note>> scaleNotesCache = new HashMap<Note, ArrayList<Note>>();
	private static HashMap<Note, Scale> scaleCache = new HashMap<Note, Scale>();

	/**
	 * Gets the "cached" Major Scale for the given Note, i.e. this method
	 * retrieves a Major Scale with the given root from cache if it has been
	 * created before, otherwise a new Scale instance will be created.
	 */
	private static Scale getCachedMajorScale(Note root) {
		Scale scale;
		if (scaleCache.containsKey(root)) {
			scale = scaleCache.get(root);
		} else {
			scale = new Scale(root, ScaleMode.Major);
			scaleCache.put(root, scale);
		}
		return scale;
	}

	/**
	 * Builds the notes to use as voicings in the given IntervalList starting
	 * with the given root Note. Pitches with a semitone offset are transposed
	 * using an ordered list of preferred accidentals, so the resulting
	 * accidental depends on the scale and the note rather than only on the
	 * pitch.
	 */
	public static ArrayList<Note> buildVoicings(Note root, IntervalList intervalList) {
		// we need the cached Scale to have access to the scale's
		// accidental
		Scale scale = getCachedMajorScale(root);
		// retrieve the scale notes cache, or calculate and store it
		// (two octaves of the scale's notes)
		ArrayList<Note> scaleNotes;
		// The cached list holds the scale's notes followed by the same notes an octave up, so
		// Pitch numbers past the octave (9ths, 11ths, 13ths) index into the second half.
		if (scaleNotesCache.containsKey(root)) {
			scaleNotes = scaleNotesCache.get(root);
		} else {
			ArrayList<Note> oneOctave = scale.getNotes();
			ArrayList<Note> second = new ArrayList<Note>();
			for (Note note : oneOctave) {
				second.add(note.shift(12));
			}
			scaleNotes = new ArrayList<Note>();
			scaleNotes.addAll(oneOctave);
			scaleNotes.addAll(second);
			scaleNotesCache.put(root, scaleNotes);
		}

		ArrayList<Note> notes = new ArrayList<Note>();
		// Pitch numbers are 1-based; a number of 0 or one beyond the two-octave list throws
		// IndexOutOfBoundsException.
		for (Pitch pitch : intervalList.pitches) {
			// map the Pitch's number to the corresponding scale Note
			Note note = scaleNotes.get(pitch.getNumber() - 1);
			// check if the Pitch specifies a semitone offset
			int shift = pitch.getSemitoneOffset();
			if (shift != 0) {
				// Only the first accidental is used; an empty accidental list with a nonzero
				// offset throws here.
				Accidental accidental = pitch.getAccidentals().get(0);
				// we're using the following order of accidentals here:
				// natural, the Pitch's first accidental, the scale's
				// key accidental, the Note's PitchClass' accidental
				// and finally sharp
				ArrayList<Accidental> orderedAccList = new ArrayList<Accidental>(Arrays.asList(new Accidental[] {
						Accidental.NATURAL, accidental, scale.getKeyAccidental(), note.getPitchClass().getAccidental(),
						Accidental.SHARP }));
				// transpose the Note by the offset, using the preferred
				// accidentals
				note = note.transposeTo(shift, orderedAccList);
			}
			// Output order matches intervalList.pitches, which ChordFinder relies on when mapping
			// a note back to its Pitch by index.
			notes.add(note);
		}
		return notes;
	}
}
