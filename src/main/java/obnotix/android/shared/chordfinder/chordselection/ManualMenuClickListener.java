/*
 * Launches the manual chord selector on click. InstrumentIntentBuilder copies the menu activity's
 * launching intent into the new intent, so the manual screen starts with the same instrument
 * settings.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;

final class ManualMenuClickListener implements View.OnClickListener {

    final ChordSelectorMenuActivity menuActivity;

    ManualMenuClickListener(ChordSelectorMenuActivity menuActivity) {

        this.menuActivity = menuActivity;
    }

    @Override
    public final void onClick(View view) {

        Intent intent = new Intent(menuActivity, ChordSelector_Manual.class);
        new InstrumentIntentBuilder(intent).copyFrom(menuActivity.getIntent());
        menuActivity.startActivity(intent);
    }
}
