/*
 * Refreshes the advanced selector's chord name whenever the spinner selection changes or is lost.
 * updateChordDisplay reads the new type back from the spinner itself, so position and id go
 * unused.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.view.View;
import android.widget.AdapterView;

final class AdvancedSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ChordSelector_Advanced advanced;

    AdvancedSpinnerListener(ChordSelector_Advanced advanced) {

        this.advanced = advanced;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        advanced.updateChordDisplay();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

        advanced.updateChordDisplay();
    }
}
