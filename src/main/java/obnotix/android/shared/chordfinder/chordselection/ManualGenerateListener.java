/*
 * Parses the typed chord text and opens the chord finder; the button is only enabled once
 * updateParsingState has found the same text recognized.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.view.View;

import obnotix.apollo.base.Chord;

final class ManualGenerateListener implements View.OnClickListener {

    final ChordSelector_Manual manual;

    ManualGenerateListener(ChordSelector_Manual manual) {

        this.manual = manual;
    }

    @Override
    public final void onClick(View v) {

        Chord chord = Chord.parse(manual.getChordInput());
        this.manual.openChordFinder(chord);
    }
}
