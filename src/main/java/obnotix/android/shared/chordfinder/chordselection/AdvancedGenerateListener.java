/*
 * Builds a chord name from the advanced selector's fields as root, accidental and type, plus a
 * slash part for a bass note, then parses it and opens the chord finder.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.view.View;

import obnotix.android.shared.chordfinder.StringResources;
import obnotix.apollo.base.Chord;

final class AdvancedGenerateListener implements View.OnClickListener {

    final ChordSelector_Advanced advanced;

    AdvancedGenerateListener(ChordSelector_Advanced advanced) {

        this.advanced = advanced;
    }

    @Override
    public final void onClick(View v) {

        String chordName = advanced.rootLetter
                + advanced.rootAccidental
                + advanced.getChordType();

        String bassSuffix;
        // No bass letter means no slash part, even if a bass accidental is set.
        if (advanced.bassLetter.equals("")) {
            bassSuffix = "";
        } else {
            bassSuffix = "/"
                    + advanced.bassLetter
                    + advanced.bassAccidental;
        }
        chordName = chordName + bassSuffix;
        // The accidental fields hold button text, so the localized flat and sharp strings are
        // replaced by b and # for the parser; B, flat and 7 give Bb7. The replacement runs over
        // the whole name, chord type included.
        chordName = chordName.replace(advanced.getString(StringResources.flat), "b");
        chordName = chordName.replace(advanced.getString(StringResources.sharp), "#");

        Chord chord = Chord.parse(chordName);
        advanced.openChordFinder(chord);
    }
}
