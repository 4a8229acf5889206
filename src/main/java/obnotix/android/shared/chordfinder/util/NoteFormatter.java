/*
 * String helpers that build chord names by concatenation and swap accidental symbols for localized
 * ones.
 */
package obnotix.android.shared.chordfinder.util;

import android.content.Context;

public final class NoteFormatter {

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String formatChordName(String root, String quality, String extension, String bass, String bassExtension) {
        // The slash is always added, so ("C","m","7","","") yields "Cm7/".
        return root + quality + extension + "/" + bass + bassExtension;
    }

    public static String localizeAccidentals(String text, Context context) {

        String sharp = context.getResources().getString(obnotix.android.shared.chordfinder.StringResources.sharp);
        String flat = context.getResources().getString(obnotix.android.shared.chordfinder.StringResources.flat);

        // Every lowercase b is replaced, not only accidentals, and the sharp replacement runs
        // first.
        return text.replace("#", sharp).replace("b", flat);

    }
}
