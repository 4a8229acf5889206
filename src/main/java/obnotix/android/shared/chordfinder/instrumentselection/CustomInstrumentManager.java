/*
 * Screen for creating a new instrument or viewing an existing one. Passing a dbinstrument_id extra
 * switches it into edit mode. onCreate binds the views, loads the record, fills the string-count
 * spinner with 3 to 8 and calls updateNoteButtons, which shows one note button per string. The spinner
 * listener calls updateNoteButtons again whenever the count changes. Note buttons open a pitch and
 * octave picker, and the save and delete listeners read the fields, editedInstrument and
 * reverseTuningOrder directly. In edit mode the string count, tuning name and notes are locked and
 * greyed, so only the instrument name can change.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.apollo.base.Note;

public class CustomInstrumentManager extends BaseActivity
{
	/**
	 * Set from the left-handed preference. When true, the note buttons list strings in reversed
	 * order, and the save listener reverses them back before storing.
	 */
	boolean		reverseTuningOrder;
		
    EditText		instrumentNameEdit;
    
    Spinner			stringCountSpinner;
    
    EditText		tuningNameEdit;

    CheckBox		defaultTuningCheckBox;
    
    /**
     * Null when creating a new instrument; otherwise the record being edited, whose presence turns
     * on edit mode throughout the activity.
     */
    InstrumentRecord	editedInstrument;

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

    /**
     * All eight note buttons in string order. Only the first count of them are visible, and the
     * save listener reads their texts from index 0 upward.
     */
    ArrayList<Button> noteButtons;
    private Button saveButton;
    private Button deleteButton;
	
    @ Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
        setContentView(LayoutIds.custom_instrument_manager);
        setTitle("Instrument");

        reverseTuningOrder = AppPreferences.isLeftHanded();
	    instrumentNameEdit = (EditText)findViewById(ViewIds.custom_instrument_name_edittext);
	    stringCountSpinner = (Spinner)findViewById(ViewIds.custom_instrument_string_count_spinner);
	    tuningNameEdit = (EditText)findViewById(ViewIds.custom_instrument_tuning_name_edittext);
	    saveButton = (Button)findViewById(ViewIds.SaveButton);
	    deleteButton = (Button)findViewById(ViewIds.DeleteButton);
	    
	    stringCountLabel			= (TextView)findViewById(ViewIds.custom_instrument_string_count_label);
	    defaultTuningLabel			= (TextView)findViewById(ViewIds.custom_instrument_default_tuning_label);
        tuningNameLabel 			= (TextView)findViewById(ViewIds.custom_instrument_tuning_name_label);
        notesLabel 					= (TextView)findViewById(ViewIds.custom_instrument_notes_label);

        defaultTuningCheckBox = (CheckBox)findViewById(ViewIds.custom_tuning_default_tuning_checkmark);
        // The first tuning of a new instrument is always saved as its default, so the box is shown
        // ticked and cannot be changed.
        defaultTuningCheckBox.setEnabled(false);
        defaultTuningCheckBox.setChecked(true);

	    // A value of -1 means the extra is absent, so a new instrument is being created.
	    long	instrumentId = getIntent().getLongExtra("dbinstrument_id", -1);  
	    if (instrumentId != -1)
	    	editedInstrument = InstrumentRecord.findById(instrumentId);
	    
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
	    	button.setOnClickListener(new NoteButtonListener(this));
	    
        ArrayList<Integer> stringCountList = new ArrayList<Integer>();
        // Fills the list with 3, 4, 5, 6, 7 and 8, so a spinner position equals the string count
        // minus 3.
        for (int i=3; i < 9; stringCountList.add(i++));
        
        ArrayAdapter<Integer> stringCountAdapter = new ArrayAdapter<Integer>(this,
                android.R.layout.simple_spinner_item, stringCountList);
        
        stringCountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The string count of an existing instrument cannot be changed here; only a new instrument
        // gets a working spinner.
        stringCountSpinner.setEnabled(editedInstrument == null);
        stringCountSpinner.setAdapter(stringCountAdapter);
        stringCountSpinner.setOnItemSelectedListener(new StringCountSpinnerListener(this));

        // enter edit mode
        if (editedInstrument != null)
        {
        	instrumentNameEdit.setText(editedInstrument.name);
        	// Converts the count to a position by subtracting the first item; a 6-string
        	// instrument gives 6 - 3 = position 3.
        	stringCountSpinner.setSelection(editedInstrument.stringCount - stringCountAdapter.getItem(0));
        }
        
    	// Runs after the spinner selection is set, so the visible buttons match the selected count
    	// and, in edit mode, show the stored notes.
    	updateNoteButtons();
        
        saveButton.setOnClickListener(new SaveInstrumentListener(this));
        
	    deleteButton.setOnClickListener(new InstrumentDeleteClickListener(this));
	    // Only an existing instrument can be deleted.
	    deleteButton.setEnabled(editedInstrument != null);

	    if (editedInstrument != null)
	    {
	    	tuningNameEdit.setText(editedInstrument.getDefaultTuning().name);
	    	tuningNameEdit.setEnabled(false);
	    	
	    	notesLabel.setTextColor(Color.GRAY);
	    	tuningNameLabel.setTextColor(Color.GRAY);
	    	defaultTuningLabel.setTextColor(Color.GRAY);
	    	stringCountLabel.setTextColor(Color.GRAY);
	    }
	}
	
	/**
	 * Shows the first count buttons, where count is the spinner's selected string count, and hides
	 * the rest with GONE so they take no space. Buttons are enabled only for a new instrument. In
	 * edit mode it writes the default tuning's notes onto the buttons, reversed for left-handed
	 * players. A new instrument keeps whatever text the buttons already show.
	 */
	final void updateNoteButtons()
	{
		final int	count = (Integer)stringCountSpinner.getSelectedItem();
	    for (int i=0; i < noteButtons.size(); i++)
	    {
	    	Button button = noteButtons.get(i);
	    	button.setVisibility(i < count ? View.VISIBLE : View.GONE);
	    	button.setEnabled(editedInstrument == null);
	    }
	    
	    if (editedInstrument != null)
	    {
    		final ArrayList<Note>	tuning = editedInstrument.getDefaultTuning().toTuning().getNotes(reverseTuningOrder);
    		
		    for (int i=0; i < tuning.size(); i++)
		    	noteButtons.get(i).setText(tuning.get(i).toString());
	    }
	}

    @ Override
    protected void onStart()
    {
    	// The screen is reported each time the activity becomes visible, not only when it is
    	// created.
    	AnalyticsTracker.trackScreen("Custom Instrument");
        super.onStart();
    }

}
