/*
 * Asks for confirmation before deleting the tuning open in CustomTuningManager. It finds the
 * configurations for this instrument and tuning, gathers all their favorite chords, and shows the
 * favorite count. Both lists go to TuningDeleteConfirmListener, which deletes only when Delete All
 * is pressed; Cancel just closes the dialog.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;

final class TuningDeleteClickListener
    implements android.view.View.OnClickListener
{

    final CustomTuningManager manager;

    TuningDeleteClickListener(CustomTuningManager customtuningmanager)
    {
        manager = customtuningmanager;
    }

    @Override
    public final void onClick(View view)
    {
        ArrayList favorites = new ArrayList();
        List configurations = InstrumentConfiguration.findByInstrumentAndTuning(manager.instrument, manager.editedTuning);
        // The loop body is empty; the update clause adds each configuration's favorites.
        for (Iterator iterator = configurations.iterator(); iterator.hasNext(); favorites.addAll(((InstrumentConfiguration)iterator.next()).getFavorites())) { }
        (new AlertDialog.Builder(manager)).setTitle("Are you sure?").setMessage((new StringBuilder("Do you want to delete this tuning and it's ")).append(favorites.size()).append(" favorite chords?").toString()).setPositiveButton("Delete All", new TuningDeleteConfirmListener(this, favorites, configurations)).setNegativeButton("Cancel", null).create().show();
    }
}
