/*
 * Saves the instrument from CustomInstrumentManager after checking its name and, for a new
 * instrument, its tuning name. A new instrument is stored as editable with the chosen string
 * count. It then gets one custom default tuning built from the visible note buttons. An edited
 * instrument only changes its name. The activity then ends with RESULT_OK and the instrument id in
 * dbinstrument_id.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.util.Joiner;

final class SaveInstrumentListener implements OnClickListener
{
	final CustomInstrumentManager manager;

	SaveInstrumentListener(CustomInstrumentManager manager)
	{
		this.manager = manager;
	}

	@Override
	public final void onClick(View view)
	{
	    // Validate instrument name
		boolean	valid = true;
	    String instrumentName = manager.instrumentNameEdit.getText().toString();
	    if (instrumentName.length() == 0)
	    {
	    	valid = false;
	    	Toast.makeText(manager, "Invalid Instrument Name", Toast.LENGTH_SHORT).show();
	    }
	    else
	    	for (InstrumentRecord instrument: InstrumentRecord.getAll())
	    		if (instrument.name.equalsIgnoreCase(instrumentName))
	    			if (manager.editedInstrument == null || !manager.editedInstrument.getId().equals(instrument.getId()))
	    			{
	    				valid = false;
	    				Toast.makeText(manager, "Instrument Name Already Exists", Toast.LENGTH_SHORT).show();
	    				break;
	    			}
	    
	    if (valid)
	    {
	    	// Validate tuning name
	    	if (manager.editedInstrument == null)
	    	{
	    		if (manager.tuningNameEdit.getText().toString().length() == 0)
	    		{
	    			valid = false;
	    			Toast.makeText(manager, "Invalid Tuning Name", Toast.LENGTH_SHORT).show();
	    		}
	    	}
	    }
	    
        if (valid)
        {
        	InstrumentRecord instrument = (manager.editedInstrument == null 
        			? new InstrumentRecord()
        			: manager.editedInstrument);
        	
    		if(manager.editedInstrument == null)
        	{
	        	instrument.editable = true;
        		instrument.stringCount = (Integer)manager.stringCountSpinner.getSelectedItem();
        	}

    		instrument.name = manager.instrumentNameEdit.getText().toString();
        	
        	// Saved before the tuning is built, so the tuning can refer to the stored instrument.
        	instrument.save();
        	
        	if(manager.editedInstrument == null)
        	{
        		TuningRecord tuning = new TuningRecord();
        		tuning.instrument = instrument;
        		tuning.isCustom = true;
        		tuning.isDefault = true;
        		tuning.name = manager.tuningNameEdit.getText().toString();

		        final int count = (Integer)manager.stringCountSpinner.getSelectedItem();
		        ArrayList<String>	tuningNotes = new ArrayList<String>();
		        
		        // Reads only the first count buttons, the ones shown for this string count.
		        for (int i=0; i < count; i++)
		        	tuningNotes.add(manager.noteButtons.get(i).getText().toString());
		        
		        // Handle left-handed order
		        if (manager.reverseTuningOrder)
		        	Collections.reverse(tuningNotes);
		        
		        tuning.notes = Joiner.join("-", tuningNotes);
		        tuning.save();
	        }

        	Intent intent = new Intent();
        	intent.putExtra("dbinstrument_id", instrument.getId());
        	manager.setResult(Activity.RESULT_OK, intent);
        	manager.finish();
        }
	}
}
