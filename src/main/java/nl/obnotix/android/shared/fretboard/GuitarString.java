package nl.obnotix.android.shared.fretboard;

import android.graphics.Rect;

/**
 * Represents a single guitar string
 */
public final class GuitarString {
    Rect bounds;
    /**
     * This number is 1-based.
     */
    int stringNumber;

    public GuitarString(Rect bounds) {
        this.bounds = bounds;
    }
}
