/*
 * Accumulates a chord as it is built one position at a time: the fingering, the pitch classes with
 * their semitones, and running minimum and maximum frets that give the span. addPosition updates
 * all of these together through minFretWith and maxFretWith. Those two can also be called alone to
 * preview the extremes a position would produce without adding it. Equality, hash and text come
 * only from the fingering.
 */
package obnotix.fretter.base;

import java.util.ArrayList;

import obnotix.apollo.base.PitchClass;

public final class ChordState {
    public ChordFingering fingering;
    /**
     * Pitch classes and semitones only get entries for non-null pitch classes, so they can be shorter than
     * the fingering.
     */
    public ArrayList<PitchClass> pitchClasses;
    public ArrayList<Integer> semitones;
    public Integer minFret;
    private Integer maxFret;

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * The span is null until a non-zero fret has set the minimum. For example, frets 0, 3 and 5
     * give min 3 and max 5, so the span is 2, and open strings alone give null.
     */
    public final Integer getSpan() {
        if(maxFret == null || minFret == null)
            return null;
        else
            return maxFret - minFret;
    }

    public ChordState() {
        fingering = new ChordFingering();
        pitchClasses = new ArrayList<PitchClass>();
        semitones = new ArrayList<Integer>();
    }

    public final void addPosition(FingerPosition position, PitchClass pitchClass) {
        fingering.addPosition(position);

        if (pitchClass != null) {
            pitchClasses.add(pitchClass);
            semitones.add(pitchClass.getSemitone());
        }

        minFret = minFretWith(position);
        maxFret = maxFretWith(position);
    }

    public final Integer maxFretWith(FingerPosition finger) {
        Integer position = finger.getFret();

        // A muted position keeps the current maximum, and an open position counts here as fret 0,
        // unlike in minFretWith.
        if (maxFret != null) {
            position = (position != null) ? Math.max(position, maxFret) : maxFret;
        }

        return position;
    }

    public final Integer minFretWith(FingerPosition finger) {
        Integer position = finger.getFret();
        if (position == null || position == 0) {
            // the open position or no-music position (null) should not
            // influence the minFret measure
            position = minFret;
        } else {
            if (minFret == null)
                position = finger.getFret();
            else if (position != null)
                position = Math.min(position, minFret);
        }

        return position;
    }

    public final ChordState copy() {
        ChordState state = new ChordState();

        state.fingering = fingering.copy();
        // Lists are copied shallowly, so the PitchClass elements are shared.
        state.pitchClasses = (ArrayList<PitchClass>) pitchClasses.clone();
        state.semitones = (ArrayList<Integer>) semitones.clone();
        state.minFret = minFret;
        state.maxFret = maxFret;

        return state;
    }

    @Override
    public final int hashCode() {
        // Hash and equality ignore pitch classes and frets, so two states with equal fingerings
        // are equal.
        return fingering.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;

        if (this == obj) {
            result = true;
        } else if (obj != null) {
            if (getClass() == obj.getClass()) {
                final ChordState other = (ChordState) obj;
                result = fingering.equals(other.fingering);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        return fingering.toString();
    }
}
