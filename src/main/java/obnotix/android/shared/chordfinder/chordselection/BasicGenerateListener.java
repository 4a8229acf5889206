/*
 * Parses the basic selector's root, accidental suffix and chord type as one name and opens the
 * chord finder; root F, suffix # and an empty type give F#.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.view.View;

import obnotix.apollo.base.Chord;

final class BasicGenerateListener implements View.OnClickListener {

    final ChordSelector_Basic basic;

    BasicGenerateListener(ChordSelector_Basic basic) {

        this.basic = basic;
    }

    @Override
    public final void onClick(View v) {

        String chordName = basic.rootLetter + basic.accidentalSuffix + basic.chordType;
        Chord chord = Chord.parse(chordName);
        this.basic.openChordFinder(chord);
    }
}
