/*
 * Starts the advanced chord selector on click, first copying into its intent, through
 * InstrumentIntentBuilder, what the menu activity was itself launched with, so instrument choices
 * carry over.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;

final class AdvancedMenuClickListener implements View.OnClickListener {

    final ChordSelectorMenuActivity menuActivity;

    AdvancedMenuClickListener(ChordSelectorMenuActivity menuActivity) {

        this.menuActivity = menuActivity;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(menuActivity, ChordSelector_Advanced.class);
        new InstrumentIntentBuilder(intent).copyFrom(menuActivity.getIntent());
        menuActivity.startActivity(intent);
    }
}
