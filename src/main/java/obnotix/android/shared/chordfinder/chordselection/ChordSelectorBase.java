/*
 * Common base for the chord selector screens; openChordFinder hands a parsed chord to a new
 * NormalChordFinder bound to the calling activity.
 */
package obnotix.android.shared.chordfinder.chordselection;

import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.finders.NormalChordFinder;
import obnotix.apollo.base.Chord;

public class ChordSelectorBase extends BaseActivity {

    protected final void openChordFinder(Chord chord) {

        NormalChordFinder chordFinder = new NormalChordFinder(this);
        chordFinder.findChords(chord);
    }
}
