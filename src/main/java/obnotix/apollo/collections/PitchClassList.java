/*
 * ArrayList of PitchClasses copied from a collection. toSemitones maps each to its wrapped
 * semitone 0–11 in order, so B# gives 0 and Cb gives 11.
 */
package obnotix.apollo.collections;

import java.util.ArrayList;
import java.util.Collection;

import obnotix.apollo.base.PitchClass;

public final class PitchClassList extends ArrayList<PitchClass> {

    public PitchClassList(final Collection<PitchClass> pitchClasses) {
        super();
        addAll(pitchClasses);
    }


    /**
     * @return the semitone of each pitch class
     */
    public final ArrayList<Integer> toSemitones() {
        // Presized to the list length, since exactly one entry is added per element.
        final ArrayList<Integer> result = new ArrayList<Integer>(this.size());
        for (final PitchClass pitchClass : this) {
            result.add(pitchClass.getSemitone());
        }

        return result;
    }

}
