/*
 * Defines the seven natural letters as constants, each with its semitone above C (C 0 to B 11). It
 * looks them up by name or by semitone through maps built on first use from ALL. Equality and
 * hashing go by semitone, while ordering goes by name.
 */
package obnotix.apollo.base;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Letter is volledig immutable.
 */
public final class Letter implements Comparable<Object> {

    // Constants
    public static final Letter A = new Letter("A", 9); //$NON-NLS-1$
    public static final Letter B = new Letter("B", 11); //$NON-NLS-1$
    public static final Letter C = new Letter("C", 0); //$NON-NLS-1$
    public static final Letter D = new Letter("D", 2); //$NON-NLS-1$
    public static final Letter E = new Letter("E", 4); //$NON-NLS-1$
    public static final Letter F = new Letter("F", 5); //$NON-NLS-1$
    public static final Letter G = new Letter("G", 7); //$NON-NLS-1$

    // Lookup-tables
    public static ArrayList<Letter> ALL = new ArrayList<Letter>(Arrays.asList(C, D, E, F, G, A, B));

    /**
     * Filled on first use by fromSemitone; its only keys are 0, 2, 4, 5, 7, 9 and 11.
     */
    private static HashMap<Integer, Letter> bySemitone;
    /**
     * Filled on first use by fromName, keyed by the upper-case names.
     */
    private static HashMap<String, Letter> byName;

    // Attributes
    private String name;
    private int semitone;


    // ---------------------------------------
    // Comparable methods

    @Override
    public final int compareTo(final Object o) {
        final Letter that = (Letter) o;
        // Alphabetical by name, so A sorts first even though C has the lowest semitone.
        return this.toString().compareTo(that.toString());
    }


    // --------------------------------------
    // Getter(s)

    public final int getSemitone() {
        return semitone;
    }


    private Letter(final String pName, final int pSemitone) {
        name = pName;
        semitone = pSemitone;
    }


    // --------------------------------------
    // Static methods

    public static Letter fromName(final String pName) {
        // Upper-casing lets "c" find C; "H" or "Cb" finds nothing and throws
        // IllegalArgumentException, and null throws NullPointerException.
        final String key = pName.toUpperCase();

        if (byName == null) {
            byName = new HashMap<String, Letter>();
            for (final Letter l : ALL) {
                byName.put(l.toString(), l);
            }
        }

        final Letter value = byName.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Geen geldige input voor Letter"); //$NON-NLS-1$
        } else {
            return value;
        }
    }


    public static Letter fromSemitone(final int pSemitone) {
        if (bySemitone == null) {
            bySemitone = new HashMap<Integer, Letter>();
            for (final Letter l : ALL) {
                bySemitone.put(l.semitone, l);
            }
        }

        // Only natural semitones map to a letter; 1 or 12 throws, which PitchClass.findPitchClass
        // catches in order to try the next accidental.
        final Letter value = bySemitone.get(pSemitone);
        if (value == null) {
            throw new IllegalArgumentException();
        } else {
            return value;
        }
    }


    // ---------------------------------------
    // Override methods

    @Override
    public final String toString() {
        return name;
    }


    @Override
    public final int hashCode() {
        // Hash is the semitone, consistent with equals.
        return semitone;
    }


    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        } else if (getClass() != obj.getClass()) {
            return false;
        } else {
            final Letter other = (Letter) obj;
            if (semitone != other.semitone)
                return false;
            return true;
        }
    }

}
