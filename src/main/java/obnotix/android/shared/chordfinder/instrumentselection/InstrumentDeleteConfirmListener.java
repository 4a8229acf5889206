/*
 * Carries out the instrument deletion confirmed in the dialog from InstrumentDeleteClickListener,
 * using the lists that listener gathered instead of querying again.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Iterator;
import java.util.List;

import obnotix.android.shared.chordfinder.db.FavoriteChord;
import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.db.TuningRecord;

/**
 * Deletes the records collected when the dialog was built, then closes the manager with result
 * code RESULT_OK.
 */
final class InstrumentDeleteConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    /**
     * Back-reference through which the manager and its edited instrument are reached.
     */
    final InstrumentDeleteClickListener parent;
    final List favorites;
    final List configurations;
    final List tunings;

    InstrumentDeleteConfirmListener(InstrumentDeleteClickListener parent, List favorites, List configurations, List tunings)
    {
        this.parent = parent;
        this.favorites = favorites;
        this.configurations = configurations;
        this.tunings = tunings;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        // Records are removed from the dependents upward: favorites first, then the configurations
        // that hold them, then the tunings, and the instrument itself last.
        for (Iterator iterator = favorites.iterator(); iterator.hasNext(); ((FavoriteChord)iterator.next()).delete()) { }
        for (Iterator iterator1 = configurations.iterator(); iterator1.hasNext(); ((InstrumentConfiguration)iterator1.next()).delete()) { }
        for (Iterator iterator2 = tunings.iterator(); iterator2.hasNext(); ((TuningRecord)iterator2.next()).delete()) { }
        parent.manager.editedInstrument.delete();
        dialog.dismiss();
        // RESULT_OK goes to whichever activity started the manager, such as the selector through
        // ACTIVITY_INSTRUMENT_EDIT. Finishing closes the manager, whose instrument no longer
        // exists.
        parent.manager.setResult(Activity.RESULT_OK);
        parent.manager.finish();
    }
}
