/*
 * Asks for confirmation before deleting the instrument being edited in CustomInstrumentManager. It
 * gathers the instrument's tunings, its configurations and all favorite chords of those
 * configurations before the dialog opens, and shows the counts. It then hands the same lists to
 * InstrumentDeleteConfirmListener, which deletes only when Delete All is pressed.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.db.TuningRecord;

final class InstrumentDeleteClickListener implements View.OnClickListener
{
    InstrumentDeleteClickListener(CustomInstrumentManager custominstrumentmanager)
    {
        manager = custominstrumentmanager;
    }

    @Override
    public final void onClick(View view)
    {
        List tunings = TuningRecord.findByInstrument(manager.editedInstrument);
        int tuningCount = tunings.size();
        ArrayList favorites = new ArrayList();
        List configurations = InstrumentConfiguration.findByInstrument(manager.editedInstrument);
        // The loop body is empty; the update clause adds each configuration's favorites, so with
        // no configurations the message reads 0 favorite chords.
        for (Iterator iterator = configurations.iterator(); iterator.hasNext(); favorites.addAll(((InstrumentConfiguration)iterator.next()).getFavorites())) { }
        (new AlertDialog.Builder(manager)).setTitle("Are you sure?").setMessage((new StringBuilder("Do you want to delete this instrument and it's ")).append(tuningCount).append(" tunings and ").append(favorites.size()).append(" favorite chords?").toString()).setPositiveButton("Delete All", new InstrumentDeleteConfirmListener(this, favorites, configurations, tunings)).setNegativeButton("Cancel", null).create().show();
    }

    final CustomInstrumentManager manager;
}
