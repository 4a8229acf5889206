/*
 * ArrayList of Notes copied from a collection. toPitchClasses returns each note's pitch class in
 * list order and keeps duplicates, so C4 and C5 give C twice.
 */
package obnotix.apollo.collections;

import java.util.ArrayList;
import java.util.Collection;

import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;

public final class NoteList extends ArrayList<Note> {

    /**
     * @param notes
     *            unordered list
     */
    public NoteList(final Collection<Note> notes) {
        addAll(notes);
    }


    public final ArrayList<PitchClass> toPitchClasses() {
        final ArrayList<PitchClass> result = new ArrayList<PitchClass>();

        for (final Note note : this) {
            result.add(note.getPitchClass());
        }

        return result;
    }

}
