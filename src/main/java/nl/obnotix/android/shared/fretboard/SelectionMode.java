package nl.obnotix.android.shared.fretboard;

/**
 * Sets the selectionmode of the Neck
 */
public enum SelectionMode {
    SingleNoteOnString,
    MultipleNotesOnString
}
