/*
 * Forwards clicks from every button of the basic selector to onChordButtonClicked, which works out
 * from the view id which button was pressed.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.view.View;
import android.widget.Button;

final class BasicLetterClickListener implements View.OnClickListener {

    final ChordSelector_Basic basic;

    BasicLetterClickListener(ChordSelector_Basic basic) {

        this.basic = basic;
    }

    @Override
    public final void onClick(View v) {

        this.basic.onChordButtonClicked((Button) v);
    }
}
