/*
 * Holds an octave number, 4 by default, in a package-visible field that Note reads directly for
 * MIDI numbers and transposition. parse accepts any integer text and wraps failures in
 * IllegalArgumentException. Ordering, hashing and equality all go by the number.
 */
package obnotix.apollo.base;

public final class Octave implements Comparable<Object> {

    /**
     * Package-private so Note can read it; any int is allowed, negatives included.
     */
    int value;


    // ---------------------------------------
    // Comparable methods

    @Override
    public final int compareTo(final Object arg0) {
        final Octave that = (Octave) arg0;
        return ((Integer) this.value).compareTo(that.value);
    }


    // --------------------------------------
    // Getter(s)

    public final int getValue() {
        return value;
    }


    /**
     * Constructor van {@link Octave}.
     */
    public Octave() {
        // The default used by Note(PitchClass) and by Note.parse without digits; C in this octave
        // has MIDI 60.
        value = 4;
    }


    /**
     * Constructor van {@link Octave}.
     */
    public Octave(final int value) {
        this.value = value;
    }


    // --------------------------------------
    // Static methods

    public static Octave parse(final String octave) {
        Octave result;

        try {
            // "3" gives 3 and "-1" gives -1; "x" or null throws NumberFormatException, which the
            // catch turns into IllegalArgumentException.
            result = new Octave(Integer.parseInt(octave));
        } catch (final Exception e) {
            throw new IllegalArgumentException("Geen valide Octave input");
        }

        return result;
    }


    // ---------------------------------------
    // Override methods

    @Override
    public final String toString() {
        // Just the number, so a Note's text is the pitch class followed by it, as in C#4.
        return value + ""; //$NON-NLS-1$
    }


    @Override
    public final int hashCode() {
        return value;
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
            final Octave other = (Octave) obj;
            if (value != other.value)
                return false;
            return true;
        }
    }
}
