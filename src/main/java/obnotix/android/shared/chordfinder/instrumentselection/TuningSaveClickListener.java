/*
 * Saves the tuning form of CustomTuningManager into a TuningRecord, creating one when no tuning is
 * being edited, and adjusts the default flags of the instrument's other tunings. The name comes
 * from the name field and the notes from the first stringCount note buttons, joined with hyphens.
 * The record id is returned as dbtuning_id with RESULT_OK, then the manager finishes.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.util.Joiner;

final class TuningSaveClickListener
    implements android.view.View.OnClickListener
{

    final CustomTuningManager manager;

    TuningSaveClickListener(CustomTuningManager customtuningmanager)
    {
        manager = customtuningmanager;
    }

    @Override
    public final void onClick(View view)
    {
        // An invalid name stops the save before anything is written.
        if (!manager.validateTuningName())
        {
            return;
        }
        TuningRecord tuningrecord;
        // A new record is tied to the manager's instrument and marked custom; an edited record
        // keeps those fields as they were.
        if (manager.editedTuning == null)
        {
            tuningrecord = new TuningRecord();
            tuningrecord.instrument = manager.instrument;
            tuningrecord.isCustom = true;
        } else
        {
            tuningrecord = manager.editedTuning;
        }
        tuningrecord.name = manager.tuningNameEdit.getText().toString();
        boolean makeDefault = manager.defaultTuningCheckBox.isChecked();
        if (!makeDefault)
        {
            // Unless another tuning is the default, the standard tuning becomes the default, or
            // the first tuning when there is none. This tuning itself is passed over.
            List otherTunings = TuningRecord.findByInstrument(manager.instrument);
            boolean found = false;
            for (Iterator iterator = otherTunings.iterator(); iterator.hasNext();)
            {
                TuningRecord other = (TuningRecord)iterator.next();
                // Taking this tuning out of the list keeps its old default flag from counting and
                // keeps the fallback below from choosing it.
                if (other.getId().equals(tuningrecord.getId()))
                    iterator.remove();
                else
                    found |= other.isDefault;
            }
            for (Iterator iterator = otherTunings.iterator(); !found && iterator.hasNext();)
            {
                TuningRecord other = (TuningRecord)iterator.next();
                // The match ignores case, so a name such as Standard E qualifies.
                if (other.name.toLowerCase().contains("standard"))
                {
                    other.isDefault = true;
                    other.save();
                    found = true;
                    break;
                }
            }
            // The fallback takes the first other record the query returns; an instrument with no
            // other tuning keeps this one as its only tuning.
            if (!found && !otherTunings.isEmpty())
            {
                ((TuningRecord)otherTunings.get(0)).isDefault = true;
                ((TuningRecord)otherTunings.get(0)).save();
            }
        } else
        {
            // When the box is checked, every other tuning of the instrument is cleared and saved,
            // so this one ends up as the sole default.
            for (Iterator iterator = TuningRecord.findByInstrument(manager.instrument).iterator(); iterator.hasNext();)
            {
                TuningRecord other = (TuningRecord)iterator.next();
                if (!other.getId().equals(tuningrecord.getId()))
                {
                    other.isDefault = false;
                    other.save();
                }
            }
        }
        // This is set after the searches above, so the stored flag follows the checkbox in both
        // branches.
        tuningrecord.isDefault = makeDefault;
        int stringCount = manager.instrument.stringCount;
        ArrayList tuningNotes = new ArrayList();
        for (int j = 0; j < stringCount; j++)
        {
            tuningNotes.add(manager.noteButtons.get(j).getText().toString());
        }

        // The button order is reversed before joining, so buttons E2, A2, D3 are stored as
        // D3-A2-E2.
        if (manager.reverseTuningOrder)
        {
            Collections.reverse(tuningNotes);
        }
        tuningrecord.notes = Joiner.join("-", tuningNotes);
        tuningrecord.save();
        Intent intent = new Intent();
        intent.putExtra("dbtuning_id", tuningrecord.getId());
        manager.setResult(Activity.RESULT_OK, intent);
        manager.finish();
    }
}
