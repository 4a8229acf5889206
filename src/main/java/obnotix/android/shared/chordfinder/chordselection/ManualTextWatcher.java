/*
 * Keeps the manual selector's parsing state in step with its text field. Each edit triggers
 * updateParsingState twice, once from onTextChanged and once from afterTextChanged, and nothing
 * happens before the change.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.text.Editable;
import android.text.TextWatcher;

final class ManualTextWatcher implements TextWatcher {

    final ChordSelector_Manual manual;

    ManualTextWatcher(ChordSelector_Manual manual) {

        this.manual = manual;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        this.manual.updateParsingState();
    }

    @Override
    public final void afterTextChanged(Editable s) {

        this.manual.updateParsingState();
    }
}
