/*
 * Handles every letter and accidental button of the advanced selector. It tells them apart by view
 * id, edits the selector's fields, then refreshes its display.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.view.View;
import android.widget.Button;

import obnotix.android.shared.chordfinder.ViewIds;

final class AdvancedLetterClickListener implements View.OnClickListener {

    final ChordSelector_Advanced advanced;

    AdvancedLetterClickListener(ChordSelector_Advanced advanced) {

        this.advanced = advanced;
    }

    @Override
    public final void onClick(View view) {

        Button button = (Button) view;
        String buttonValue = button.getText().toString();

        // Id 1 marks a root letter button.
        if (button.getId() == 1) {
            this.advanced.rootLetter = buttonValue;
        } else if (button.getId() == ViewIds.PitchClass_Flat
                || button.getId() == ViewIds.PitchClass_Sharp) {

            // Clicking the active accidental removes it, and clicking the other accidental
            // replaces it.
            if (this.advanced.rootAccidental.equals(buttonValue)) {
                this.advanced.rootAccidental = "";
            } else {
                this.advanced.rootAccidental = buttonValue;
            }
        }

        // Id 3 marks a bass letter button.
        if (button.getId() == 3) {

            // Clicking the selected bass letter again clears it, so G then G leaves no bass note.
            if (this.advanced.bassLetter.equals(buttonValue)) {
                this.advanced.bassLetter = "";
            } else {
                this.advanced.bassLetter = buttonValue;
            }
        }

        // The bass accidental is kept even after the bass letter is cleared, but display and
        // generation ignore it then.
        if (button.getId() == ViewIds.BassNote_Flat
                || button.getId() == ViewIds.BassNote_Sharp) {

            if (this.advanced.bassAccidental.equals(buttonValue)) {
                this.advanced.bassAccidental = "";
            } else {
                this.advanced.bassAccidental = buttonValue;
            }
        }
        this.advanced.updateChordDisplay();
    }
}
