package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;

/**
 * Asks for confirmation before deleting the manager's instrument with its tunings, configurations
 * and favorite chords.
 */
final class InstrumentDeleteClickListener implements View.OnClickListener
{
    InstrumentDeleteClickListener(CustomInstrumentManager custominstrumentmanager)
    {
        manager = custominstrumentmanager;
    }

    @Override
    public final void onClick(View view)
    {
        // The lists gathered here are handed to the confirm listener, so the counts in the message
        // match exactly what gets deleted.
        List list = TuningRecord.findByInstrument(manager.editedInstrument);
        int i = list.size();
        Object obj = manager.editedInstrument;
        ArrayList arraylist = new ArrayList();
        // Favorites are summed across every configuration of the instrument, not just one.
        for (Iterator iterator = InstrumentConfiguration.findByInstrument(((InstrumentRecord) (obj))).iterator(); iterator.hasNext(); arraylist.addAll(((InstrumentConfiguration)iterator.next()).getFavorites())) { }
        List list1 = InstrumentConfiguration.findByInstrument(manager.editedInstrument);
        (new AlertDialog.Builder(manager)).setTitle("Are you sure?").setMessage((new StringBuilder("Do you want to delete this instrument and it's ")).append(i).append(" tunings and ").append(arraylist.size()).append(" favorite chords?").toString()).setPositiveButton("Delete All", new InstrumentDeleteConfirmListener(this, arraylist, list1, list)).setNegativeButton("Cancel", null).create().show();
    }

    final CustomInstrumentManager manager;
}
