/*
 * Screen for adding a tuning to an existing instrument or editing one of its tunings, driven by
 * the dbinstrument_id and dbtuning_id extras. The instrument fixes the string count, so
 * updateNoteButtons shows exactly that many note buttons and, when editing, fills them with the
 * tuning's notes. Note buttons open a picker through TuningNotePickerClickListener. The save and
 * delete listeners use validateTuningName, instrument, editedTuning and the package-visible views.
 * Tunings with isCustom false stay read-only: their name and notes cannot be changed and they
 * cannot be deleted.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.apollo.base.Note;

public class CustomTuningManager extends BaseActivity
{
	boolean	reverseTuningOrder;
	
    private TextView	instrumentNameText;
    private TextView	stringCountText;
    EditText			tuningNameEdit;
    CheckBox			defaultTuningCheckBox;
    
    /**
     * Owner of the tuning; always set once onCreate passes the instrument-id check.
     */
    InstrumentRecord	instrument;
    /**
     * Null when adding a tuning; otherwise the record being edited.
     */
    TuningRecord		editedTuning;

    TextView		stringCountLabel;
    TextView		defaultTuningLabel;
    TextView		tuningNameLabel;
    TextView		notesLabel;
    
    private Button noteButton1;
    private Button noteButton2;
    private Button noteButton3;
    private Button noteButton4;
    private Button noteButton5;
    private Button noteButton6;
    private Button noteButton7;
    private Button noteButton8;
    

    ArrayList<Button> noteButtons;
    private Button saveButton;
    private Button deleteButton;
	
    @ Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        setContentView(LayoutIds.custom_tuning_manager);
        setTitle("Tuning");

        reverseTuningOrder = AppPreferences.isLeftHanded();
	    instrumentNameText = (TextView)findViewById(ViewIds.custom_instrument_name_text);
	    stringCountText = (TextView)findViewById(ViewIds.custom_instrument_string_count_text);
	    tuningNameEdit = (EditText)findViewById(ViewIds.custom_instrument_tuning_name_edittext);
	    saveButton = (Button)findViewById(ViewIds.SaveButton);
	    deleteButton = (Button)findViewById(ViewIds.DeleteButton);

	    stringCountLabel			= (TextView)findViewById(ViewIds.custom_instrument_string_count_label);
	    defaultTuningLabel			= (TextView)findViewById(ViewIds.custom_instrument_default_tuning_label);
        tuningNameLabel 			= (TextView)findViewById(ViewIds.custom_instrument_tuning_name_label);
        notesLabel 					= (TextView)findViewById(ViewIds.custom_instrument_notes_label);

        defaultTuningCheckBox = (CheckBox)findViewById(ViewIds.custom_tuning_default_tuning_checkmark);
        
	    long	tuningId = getIntent().getLongExtra("dbtuning_id", -1);
        long	instrumentId = getIntent().getLongExtra("dbinstrument_id", -1);
        // Without an instrument there is nothing to attach a tuning to, so the activity closes
        // without setting up its views.
        if (instrumentId == -1)
        	finish();
        
        else
        {
        	instrument = InstrumentRecord.findById(instrumentId);

        	// A missing tuning id means a new tuning is being added.
        	if (tuningId != -1)
	    		editedTuning = TuningRecord.findById(tuningId);

	        instrumentNameText.setText(" " + instrument.name);
	        stringCountText.setText(instrument.stringCount + "");

	        noteButton1 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_1);
	        noteButton2 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_2);
		    noteButton3 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_3);
		    noteButton4 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_4);
		    noteButton5 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_5);
		    noteButton6 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_6);
		    noteButton7 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_7);
		    noteButton8 = (Button)findViewById(ViewIds.custom_instrument_tuning_note_8);
		    
		    noteButtons = new ArrayList<Button>();
		    noteButtons.add(noteButton1);
		    noteButtons.add(noteButton2);
		    noteButtons.add(noteButton3);
		    noteButtons.add(noteButton4);
		    noteButtons.add(noteButton5);
		    noteButtons.add(noteButton6);
		    noteButtons.add(noteButton7);
		    noteButtons.add(noteButton8);

		    for (Button button: noteButtons)
		    	button.setOnClickListener(new TuningNotePickerClickListener(this));

        	updateNoteButtons();
        	
	        saveButton.setOnClickListener(new TuningSaveClickListener(this));
	        
	        // Deletion is offered only for an existing custom tuning, and only when the instrument
	        // has more than one tuning. This screen therefore never offers to remove an
	        // instrument's last tuning.
	        deleteButton.setEnabled(editedTuning != null && editedTuning.isCustom && TuningRecord.findByInstrument(instrument).size() > 1);
		    deleteButton.setOnClickListener(new TuningDeleteClickListener(this));
        	
	        // enter edit mode
	        if (editedTuning != null)
	        {
	        	tuningNameEdit.setText(editedTuning.name);
	        	// The default box mirrors the stored flag; for a new tuning it keeps its layout
	        	// state.
	        	defaultTuningCheckBox.setChecked(editedTuning.isDefault);
	        	
	        	// A non-custom tuning keeps its name: the field is disabled and cannot take focus.
	        	tuningNameEdit.setEnabled(editedTuning.isCustom);
	        	tuningNameEdit.setFocusable(editedTuning.isCustom);
	        }
        }
	}

    // Checks that the tuning name is not empty and not used by another tuning of this instrument
    boolean validateTuningName()
    {
    	String	tuningName = tuningNameEdit.getText().toString();
    	// An empty name is rejected before any record is looked up.
    	if (tuningName.length() == 0)
    	{
    		Toast.makeText(this, "Invalid TuningName", Toast.LENGTH_SHORT).show();
    		return false;
    	}

    	// The comparison ignores case, so names differing only in letter case collide. The edited
    	// tuning's own record is skipped by id, so it may keep its current name.
    	for (TuningRecord tuning: instrument.getTunings())
    		if (tuning.name.equalsIgnoreCase(tuningName)
    				&& (editedTuning == null || !editedTuning.getId().equals(tuning.getId())))
    		{
    			Toast.makeText(this, "Tuning Name Already Exists", Toast.LENGTH_SHORT).show();
    			return false;
    		}

    	return true;
    }
    
    /**
     * Shows one button per string of the instrument and hides the rest. For an edited tuning the
     * buttons take its notes, reversed for left-handed players, and are enabled only when the
     * tuning is custom. For a new tuning the buttons keep their text and enabled state from the
     * layout.
     */
    private void updateNoteButtons()
    {
    	final int count = instrument.stringCount;
	    for (int i=0; i < noteButtons.size(); i++)
	    {
	    	Button button = noteButtons.get(i);
	    	button.setVisibility(i < count ? View.VISIBLE : View.GONE);
	    }
	    
	    if (editedTuning != null)
	    {
    		final ArrayList<Note>	tuning = editedTuning.toTuning().getNotes(reverseTuningOrder);
    		
		    for (int i=0; i < tuning.size(); i++)
		    {
		    	noteButtons.get(i).setText(tuning.get(i).toString());
		    	noteButtons.get(i).setEnabled(editedTuning.isCustom);
		    }
	    }
    }
    
    @ Override
    protected void onStart()
    {
    	// The screen is reported each time the activity becomes visible.
    	AnalyticsTracker.trackScreen("Tuning");
        super.onStart();
    }

}
