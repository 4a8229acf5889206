package nl.obnotix.android.shared.fretboard;

import android.graphics.Rect;

import obnotix.apollo.base.Note;

/**
 * Marker class, used to indicate / select a note on the fretboard
 */
public final class Marker {
    /**
     * New markers start selected; Neck clears them straight after building the board.
     */
    public boolean selected = true;
    public boolean highlighted = false;
    Rect bounds;
    /**
     * Neck compares this by reference to find the other markers on the same string.
     */
    GuitarString string;
    Fret fret;
    public Note note;

    public Marker(Rect bounds, Note note, Fret fret, GuitarString string) {
        this.bounds = bounds;
        this.note = note;
        this.string = string;
        this.fret = fret;
    }
}
