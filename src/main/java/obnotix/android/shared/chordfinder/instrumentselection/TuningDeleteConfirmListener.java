package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.Iterator;
import java.util.List;

import obnotix.android.shared.chordfinder.db.FavoriteChord;
import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.db.TuningRecord;

/**
 * Deletes favorites, then configurations, then the tuning, and then marks a remaining tuning as
 * default if the deleted one was.
 */
final class TuningDeleteConfirmListener
    implements android.content.DialogInterface.OnClickListener
{

    final TuningDeleteClickListener parent;
    final List favorites;
    final List configurations;

    TuningDeleteConfirmListener(TuningDeleteClickListener parent, List favorites, List configurations)
    {
        this.parent = parent;
        this.favorites = favorites;
        this.configurations = configurations;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        for (Iterator iterator = favorites.iterator(); iterator.hasNext(); ((FavoriteChord)iterator.next()).delete()) { }
        for (Iterator iterator1 = configurations.iterator(); iterator1.hasNext(); ((InstrumentConfiguration)iterator1.next()).delete()) { }
        parent.manager.editedTuning.delete();
        // When the default tuning is deleted, the first remaining tuning becomes the default, so
        // the instrument still has one. This needs at least one other tuning to exist.
        List remainingTunings = TuningRecord.findByInstrument(parent.manager.instrument);
        ((TuningRecord)remainingTunings.get(0)).isDefault |= parent.manager.editedTuning.isDefault;
        ((TuningRecord)remainingTunings.get(0)).save();
        dialog.dismiss();
        parent.manager.setResult(Activity.RESULT_OK);
        parent.manager.finish();
    }
}
