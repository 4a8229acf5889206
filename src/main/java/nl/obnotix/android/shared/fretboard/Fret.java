package nl.obnotix.android.shared.fretboard;

import android.graphics.Rect;

/**
 * Represents a single fret
 */
public final class Fret {
    int[] singleDotFrets = {3, 5, 7, 9, 15, 17, 19, 21};
    int[] doubleDotFrets = {12, 24};

    Rect bounds;
    int[] startingStrings; // indicates which strings have their first fret after this fret
    int stringCount;
    int fretNumber;

    public Fret(Rect bounds, int strings) {
        this.bounds = bounds;
        stringCount = strings;
    }
}
