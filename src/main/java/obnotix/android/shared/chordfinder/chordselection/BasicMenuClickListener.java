/*
 * Opens the basic chord selector when its menu button is clicked. The new intent receives what
 * InstrumentIntentBuilder copies from the menu activity's own intent, so the selector is started
 * with the same settings the menu had.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;

final class BasicMenuClickListener implements View.OnClickListener {

    final ChordSelectorMenuActivity menuActivity;

    BasicMenuClickListener(ChordSelectorMenuActivity menuActivity) {

        this.menuActivity = menuActivity;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(menuActivity, ChordSelector_Basic.class);
        new InstrumentIntentBuilder(intent).copyFrom(menuActivity.getIntent());
        menuActivity.startActivity(intent);
    }
}
