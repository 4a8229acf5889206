/*
 * Shows a menu with three entries that open the basic, advanced and manual chord selectors,
 * passing on instrument settings from this activity's own intent. StructuredMenuActivity asks for
 * the title and the button list through getMenuTitle and getMenuItems. When a result for request
 * code 1 comes back OK, InstrumentIntentBuilder turns its intent into a Chord, which goes to
 * NormalChordFinder. Other request codes fall through to the superclass.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.finders.NormalChordFinder;
import obnotix.android.shared.chordfinder.reusableComponents.MenuButtonConfig;
import obnotix.android.shared.chordfinder.reusableComponents.StructuredMenuActivity;
import obnotix.apollo.base.Chord;

public class ChordSelectorMenuActivity extends StructuredMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {

        super.onStart();
        // Logs a screen view each time the menu becomes visible, not only when it is first
        // created.
        AnalyticsTracker.trackScreen("Chord Selector");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1: {
                if (resultCode == Activity.RESULT_OK) {

                    // The returned intent carries the chosen chord; it is read only when the
                    // result is OK, since a cancelled result may carry nothing.
                    Chord chord = new InstrumentIntentBuilder(data).getChord();
                    NormalChordFinder chordFinder = new NormalChordFinder(this);
                    chordFinder.findChords(chord);
                }
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    protected final String getMenuTitle() {

        return this.getString(StringResources.chord_selector);
    }

    @Override
    protected final ArrayList<MenuButtonConfig> getMenuItems() {

        // List order sets button order: basic, then advanced, then manual.
        ArrayList<MenuButtonConfig> configs = new ArrayList<MenuButtonConfig>();

        MenuButtonConfig basicButtonConfig = new MenuButtonConfig();
        basicButtonConfig.label = this.getString(StringResources.basic);
        // Each listener keeps this activity so it can start the selector and copy this activity's
        // intent.
        basicButtonConfig.clickListener = new BasicMenuClickListener(this);

        MenuButtonConfig advancedButtonConfig = new MenuButtonConfig();
        advancedButtonConfig.label = this.getString(StringResources.advanced);
        advancedButtonConfig.clickListener = new AdvancedMenuClickListener(this);

        MenuButtonConfig manualButtonConfig = new MenuButtonConfig();
        manualButtonConfig.label = this.getString(StringResources.manual);
        manualButtonConfig.clickListener = new ManualMenuClickListener(this);

        configs.add(basicButtonConfig);
        configs.add(advancedButtonConfig);
        configs.add(manualButtonConfig);

        return configs;
    }
}
