package obnotix.apollo.base;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.apollo.transpose.Transposable;
import obnotix.apollo.voicing.ShiftedVoice;

public final class PitchClass implements Comparable<Object>, Transposable {

    // Static
    private static Pattern PATTERN = Pattern.compile("^([abcdefgABCDEFG])([#b]{0,1})$");

    // Attributes
    private Letter letter;
    private Accidental accidental;
    private int semitone;
    private boolean semitoneCached = false;


    @Override
    public final int compareTo(final Object another) {
        final PitchClass that = (PitchClass) another;
        return this.toString().compareTo(that.toString());
    }


    // --------------------------------------
    // Constructor(s)

    /**
     * Constructor van {@link PitchClass}.
     */
    public PitchClass(final Letter letter, final Accidental accidental) {
        this.letter = letter;
        this.accidental = accidental;
    }


    // --------------------------------------
    // Getter(s)

    public final int getSemitone() {
        if (!semitoneCached) {
            // The result always lies in 0..11, so B# gives 0 and Cb gives 11.
            semitone = wrapSemitone(getWrittenSemitone());
            semitoneCached = true;
        }
        return semitone;
    }


    /**
     * The letter's semitone plus the accidental's, not wrapped, so B# gives 12 and Cb gives -1.
     */
    final int getWrittenSemitone() {
        return letter.getSemitone() + accidental.getSemitones();
    }


    public final Letter getLetter() {
        return letter;
    }


    public final Accidental getAccidental() {
        return accidental;
    }


    // --------------------------------------
    // Static methods

    public static PitchClass parse(final String pitchClass) {
        final Matcher m = PATTERN.matcher(pitchClass);
        String letter = null;
        String accidental = null;

        if (m.find()) {
            letter = m.group(1);
            accidental = m.group(2);
        } else {
            throw new IllegalArgumentException("Geen geldige input voor een pitchClass.");
        }

        // An empty accidental means NATURAL.
        return new PitchClass(Letter.fromName(letter), accidental == null || accidental.length() == 0 ? Accidental.NATURAL : Accidental.parse(accidental));
    }


    /**
     * Tries to create a PitchClass based on a number of semitones.
     *
     * @param semitones
     *            Ascending semitones.
     * @param preferredAccidentals
     *            The accidentals to try, in order.
     */
    private static PitchClass findPitchClass(final int semitones, final ArrayList<Accidental> preferredAccidentals) {
        PitchClass result = null;

        // Search until completed or alternatives exhausted
        for (final Accidental preferredAccidental : preferredAccidentals) {
            try {
                // Try to complete based on current Accidental
                final int wrappedLetterNum = wrapSemitone(semitones - preferredAccidental.getSemitones());
                final Letter letter = Letter.fromSemitone(wrappedLetterNum);
                result = new PitchClass(letter, preferredAccidental);
                break;
            } catch (final Exception e) {
                // No letter for this accidental, try the next one
            }
        }

        if (result == null) {
            throw new IllegalArgumentException("Kon niet een PitchClass maken met opgegeven data.");
        } else {
            return result;
        }
    }


    /**
     * Wrap around a {@link PitchClass} semitone number that's outside the
     * range 0..11.
     */
    private static int wrapSemitone(final int semitone) {
        int result = semitone;

        // Loops instead of using %, so negative values also end up in 0..11.
        while (result > 11) {
            result -= 12;
        }
        while (result < 0) {
            result += 12;
        }

        return result;
    }


    // --------------------------------------
    // Instance methods

    /**
     * Verschuif een tooncentrum naar boven of naar beneden.
     *
     * @param semitones
     * @return The lowered/raised <code>this</code>.
     */
    public final PitchClass shift(final int semitones) {
        return new ShiftedVoice<PitchClass>(this, accidental).voiceAt(semitones);
    }


    /**
     * Transposeer naar een absolute toonhoogte.
     *
     * @param semitones
     *            Ascending {@link Letter} distance (e.g. from A to C, i.e. A +
     *            3)
     * @param preferredAccidentals
     *            The order of preference of Accidentals
     */
    public final PitchClass transposeTo(final int semitones, final ArrayList<Accidental> preferredAccidentals) {
        final int sum = getSemitone() + semitones;
        final int semitonesFinal = wrapSemitone(sum);

        // The order of the accidentals in the list decides the spelling. An empty list always
        // throws.
        try {
            return findPitchClass(semitonesFinal, preferredAccidentals);
        } catch (final IllegalArgumentException e) {
            throw new IllegalArgumentException(String.format("%1$s (%2$s => %3$s, %4$s)",
                    "Kan niet transponeren naar een valide PitchClass met opgegeven data.", this.toString(), semitones, preferredAccidentals));
        }
    }


    // ---------------------------------------
    // Override methods

    @Override
    public final String toString() {
        return letter.toString() + accidental.toString();
    }


    @Override
    public final int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((letter == null) ? 0 : letter.hashCode());
        result = prime * result + ((accidental == null) ? 0 : accidental.hashCode());
        return result;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final PitchClass other = (PitchClass) obj;
            if (letter == null) {
                if (other.letter != null)
                    return false;
            } else if (!letter.equals(other.letter))
                return false;
            if (accidental == null) {
                if (other.accidental != null)
                    return false;
            } else if (!accidental.equals(other.accidental))
                return false;
            return true;
        }
    }


    @Override
    public final Object transpose(final int semitones, final ArrayList preferredAccidentals) {
        return transposeTo(semitones, (ArrayList<Accidental>) preferredAccidentals);
    }

}
