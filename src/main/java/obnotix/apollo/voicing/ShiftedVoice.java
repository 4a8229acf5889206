package obnotix.apollo.voicing;

import java.util.ArrayList;

import obnotix.apollo.base.Accidental;
import obnotix.apollo.transpose.Transposable;

/**
 * A helper class that allows the user to get 'shifted' voices for a given
 * Subject, i.e. the Subject transposed by a given number of semitones.
 * 
 * @param <Subject>
 *            The Subject type (must be Transposable).
 * 
 */
public final class ShiftedVoice<Subject extends Transposable> {
	/**
	 * Used in place of NATURAL for non-octave shifts, so a natural bass still falls back to
	 * sharps.
	 */
	private static final Accidental DEFAULT_BASS = Accidental.SHARP;
	Subject subject;
	Accidental bass;

	public ShiftedVoice(Subject subject, Accidental bass) {
		if (subject == null || bass == null)
			throw new IllegalArgumentException();
		this.subject = subject;
		this.bass = bass;
	}

	/**
	 * Transposes the Subject by the given number of semitones, using the
	 * preferred accidentals.
	 */
	public final Subject voiceAt(int semitones) {
		// java doesn't let you create generic arrays
		// so we'll have to use an arraylist
		ArrayList<Accidental> accidentals = new ArrayList<Accidental>();
		// The remainder is negative for downward shifts, but -12 and -24 still give 0 and count as
		// octaves.
		if (semitones % 12 == 0) {
			// we don't need extra accidentals only
			// if this is an exact octave shift
			accidentals.add(bass);
		} else {
			// if the shift is NOT an exact octave shift, prefer
			// natural, then the bass accidental (or the default
			// one if the bass accidental is natural)
			accidentals.add(Accidental.NATURAL);
			if (bass.equals(Accidental.NATURAL))
				accidentals.add(DEFAULT_BASS);
			else
				accidentals.add(bass);
		}
		// Accidentals are passed in order of preference: NATURAL first unless this is an exact
		// octave shift.
		return (Subject) subject.transpose(semitones, accidentals);
	}
}
