package obnotix.apollo.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.apollo.transpose.Transposable;
import obnotix.apollo.voicing.ShiftedVoice;

/**
 * Container for a combination of a {@link PitchClass} and an {@link Octave}.
 */
public final class Note implements Comparable<Object>, Transposable {

    // Static
    private static Pattern PATTERN = Pattern.compile("^([ABCDEFGabcdefg][#b]{0,1})([0123456789]{0,2})$");

    // Attributes
    private int midi;
    private final Octave octave;
    private final PitchClass pitchClass;
    private boolean computed = false;
    /**
     * This list is created for every Note and is not used in the class.
     */
    private ArrayList<Note> selfList = new ArrayList<Note>(Arrays.asList(this));


    // ---------------------------------------
    // Comparable methods

    @Override
    public final int compareTo(final Object o) {
        final Note that = (Note) o;
        // Orders by pitch, so C#4 and Db4 compare equal, yet equals treats them as different.
        return ((Integer) this.getMidi()).compareTo(that.getMidi());
    }


    // --------------------------------------
    // Constructor(s)

    /**
     * Constructor van {@link Note}.
     */
    public Note(final PitchClass pitchClass, final Octave octave) {
        this.pitchClass = pitchClass;
        this.octave = octave;
    }


    /**
     * Note in the default octave.
     */
    public Note(final PitchClass pitchClass) {
        this(pitchClass, new Octave());
    }


    // --------------------------------------
    // Getter(s)

    public final Octave getOctave() {
        return octave;
    }


    public final PitchClass getPitchClass() {
        return pitchClass;
    }


    public final int getMidi() {
        if (!computed) {
            // MIDI number is (octave + 1) * 12 + semitone, for example C4 = 5 * 12 + 0 = 60. The
            // letter's semitone is not wrapped, so Cb4 is 59 and B#4 is 72.
            midi = (octave.value + 1) * 12 + pitchClass.getWrittenSemitone();
            computed = true;
        }

        return midi;
    }


    // --------------------------------------
    // Static methods

    /**
     * @param noteParam
     *            Format = "{letter}{octave}". For example, "C#4". Default octave
     *            is the fourth one.
     */
    public static Note parse(final String noteParam) {
        final Matcher m = PATTERN.matcher(noteParam);
        String letterS = null;
        String octaveS = null;

        if (m.find()) {
            letterS = m.group(1);
            octaveS = m.group(2);
        } else {
            throw new IllegalArgumentException("Geen geldige input voor een Note.");
        }

        final PitchClass pitchClass = PitchClass.parse(letterS);
        final Octave octave = octaveS == null || octaveS.length() == 0 ? new Octave() : Octave.parse(octaveS);

        return new Note(pitchClass, octave);
    }


    // --------------------------------------
    // Instance methods

    /**
     * Verschuif een noot naar boven of naar beneden.
     *
     * @param semitones
     * @return The lowered/raised note.
     */
    public final Note shift(final int semitones) {
        return new ShiftedVoice<Note>(this, pitchClass.getAccidental()).voiceAt(semitones);
    }


    public final Note transposeTo(final int semitones, final ArrayList<Accidental> preferredAccidentals) {
        final PitchClass newPitchClass = pitchClass.transposeTo(semitones, preferredAccidentals);
        int newOctaveValue = octave.value;

        // Octave steps come from the old unwrapped semitone plus the shift. For example, B4
        // shifted up 2 gives 11 + 2 = 13, which wraps to 1 in octave 5, and Cb5 gives -1 + 2 = 1.
        int count = semitones + pitchClass.getWrittenSemitone();
        while (count > 11) {
            count -= 12;
            newOctaveValue++;
        }
        while (count < 0) {
            count += 12;
            newOctaveValue--;
        }
        // The octave is written with the new letter, so the sounding C5 spelled B# is B#4.
        newOctaveValue -= Math.floorDiv(newPitchClass.getWrittenSemitone(), 12);

        return new Note(newPitchClass, new Octave(newOctaveValue));
    }


    // ---------------------------------------
    // Override methods

    @Override
    public final String toString() {
        return pitchClass.toString() + "" + octave.toString(); //$NON-NLS-1$
    }


    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((octave == null) ? 0 : octave.hashCode());
        result = prime * result + ((pitchClass == null) ? 0 : pitchClass.hashCode());
        return result;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final Note other = (Note) obj;
        if (octave == null) {
            if (other.octave != null)
                return false;
        } else if (!octave.equals(other.octave))
            return false;
        if (pitchClass == null) {
            if (other.pitchClass != null)
                return false;
        } else if (!pitchClass.equals(other.pitchClass))
            return false;
        return true;
    }


    @Override
    public final Object transpose(final int semitones, final ArrayList list) {
        return transposeTo(semitones, (ArrayList<Accidental>) list);
    }

}
