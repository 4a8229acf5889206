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
 * Asks for confirmation before deleting the current tuning with its configurations and their
 * favorite chords.
 */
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
        InstrumentRecord instrumentrecord = manager.instrument;
        TuningRecord tuningrecord = manager.editedTuning;
        ArrayList arraylist = new ArrayList();
        // Only configurations matching both the instrument and the tuning are included. Their
        // favorites are summed for the message and passed on for deletion.
        for (Iterator iterator = InstrumentConfiguration.findByInstrumentAndTuning(instrumentrecord, tuningrecord).iterator(); iterator.hasNext(); arraylist.addAll(((InstrumentConfiguration)iterator.next()).getFavorites())) { }
        List list = InstrumentConfiguration.findByInstrumentAndTuning(manager.instrument, manager.editedTuning);
        (new AlertDialog.Builder(manager)).setTitle("Are you sure?").setMessage((new StringBuilder("Do you want to delete this tuning and it's ")).append(arraylist.size()).append(" favorite chords?").toString()).setPositiveButton("Delete All", new TuningDeleteConfirmListener(this, arraylist, list)).setNegativeButton("Cancel", null).create().show();
    }
}
