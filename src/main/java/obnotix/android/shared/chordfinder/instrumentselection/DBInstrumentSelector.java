/*
 * Selection screen where the user picks an instrument, one of its tunings and a capo position from
 * three spinners, starting from the instrument stored in preferences. refreshInstrumentSpinner fills the
 * instrument spinner, and refreshTuningSpinner fills the tuning spinner for selectedInstrument.
 * Both must run again after any change to the records, which is why onActivityResult reloads them.
 * Results from sub-screens arrive in onActivityResult and are told apart by the request-code
 * constants. buildInstrument combines the three current selections into an Instrument.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.DrawableIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.android.shared.chordfinder.reusableComponents.InstrumentStatusBar;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.instruments.Guitar;
import obnotix.util.Joiner;

public class DBInstrumentSelector extends BaseActivity
{
    /**
     * Request codes compared against requestCode in onActivityResult to tell which sub-screen
     * returned.
     */
    static final int ACTIVITY_INSTRUMENT_EDIT = 0;
    static final int ACTIVITY_INSTRUMENT_ADD = 1;
    static final int ACTIVITY_TUNING_ADD = 2;
    static final int ACTIVITY_TUNING_EDIT = 3;

    private Spinner					instrumentSpinner;
    private Spinner					tuningSpinner;
    private Spinner					capoSpinner;
    
    /**
     * Capo value carried into buildInstrument; it starts from the stored instrument's capo.
     */
    int							capo;
    /**
     * Record found by the stored instrument's name. The spinners, the edit button and
     * buildInstrument all dereference it, so it must not be null.
     */
    InstrumentRecord	selectedInstrument;
    /**
     * Tuning of selectedInstrument that matches the stored tuning. refreshTuningSpinner falls back
     * to a default tuning when its id is not in the list.
     */
    TuningRecord				selectedTuning;
    
    Button							instrumentEditButton;

    private Button	instrumentNewButton;
    private Button				tuningNewButton;
    private Button	tuningEditButton;
    private Button			useButton;
 	
    @ Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        setContentView(LayoutIds.custom_manager);
        setTitle("Instrument");
        
        setNavigationIconFromResource(DrawableIds.guitar);

        Instrument	lastUsedInstrument = AppPreferences.getInstrument();
        selectedInstrument = InstrumentRecord.findByName(lastUsedInstrument.getName());
        capo = lastUsedInstrument.getCapo();
        selectedTuning = TuningRecord.findMatching(lastUsedInstrument.getTuning(), selectedInstrument);
        
	    instrumentSpinner = (Spinner)findViewById(ViewIds.Instrument_Selector);
	    tuningSpinner = (Spinner)findViewById(ViewIds.Tuning_Selector);
	    capoSpinner = (Spinner)findViewById(ViewIds.Capo_Spinner);
	    
	    useButton = (Button)findViewById(ViewIds.Use_Button);
	    useButton.setOnClickListener(new DashboardNavigationClickListener(this));

        instrumentEditButton = (Button)findViewById(ViewIds.instrument_edit_button);
	    instrumentEditButton.setOnClickListener(new InstrumentEditClickListener(this));

	    instrumentNewButton = (Button)findViewById(ViewIds.instrument_new_button);
	    instrumentNewButton.setOnClickListener(new InstrumentAddClickListener(this));

	    tuningEditButton = (Button)findViewById(ViewIds.tuning_edit_button);
	    tuningEditButton.setOnClickListener(new TuningEditClickListener(this));
	    
	    tuningNewButton = (Button)findViewById(ViewIds.tuning_new_button); 
	    tuningNewButton.setOnClickListener(new TuningAddClickListener(this));
	    
    	// Instrument spinner first, then the tuning spinner, which lists the tunings of
    	// selectedInstrument.
    	refreshInstrumentSpinner();
        refreshTuningSpinner();

        // Capo positions offered, from -5 to 11. Spinner position i maps to simpleCapoValues[i],
        // so capo 0 is position 5 and capo 3 is position 8.
        final int[] simpleCapoValues = {-5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        
        ArrayList<String> capoValues = new ArrayList<String>();
        for (int value: simpleCapoValues)
        	if (value == 0)
        		capoValues.add(("-"));
        	else
        		capoValues.add(value + "");

        // Load capo
        Spinner                         capoSpinner = (Spinner)findViewById(ViewIds.Capo_Spinner);
        ArrayAdapter<String>            capoValuesAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, capoValues);

        capoValuesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        capoSpinner.setAdapter(capoValuesAdapter);

        int	index = -1;
        // Finds the spinner position of the stored capo; a capo outside -5 to 11 leaves index at
        // -1.
        for (int i=0; i < simpleCapoValues.length; i++)
        	if (capo == simpleCapoValues[i])
        	{
        		index = i;
        		break;
        	}
        
        capoSpinner.setSelection(index);
        capoSpinner.setOnItemSelectedListener(new ValueSpinnerSelectionListener(this, simpleCapoValues));
	}

    // Builds the instrument from the current instrument, capo and tuning selection
    Instrument buildInstrument()
    {
    	Instrument	instrument = selectedInstrument.createDefaultInstrument();
    	instrument.setCapo(capo);
    	// The tuning comes from selectedTuning, not from the record's default, so the spinner
    	// choice is what gets used.
    	instrument.setTuning(selectedTuning.toTuning());
    	return instrument;
    }

    void updateInstrumentEditButton()
    {
    	// The button follows the record's editable flag, which SaveInstrumentListener sets to true
    	// for instruments it creates.
    	instrumentEditButton.setEnabled(selectedInstrument.editable);
    }
    
    @ Override
    protected void onStart()
    {
    	AnalyticsTracker.trackScreen("Instrument");
        super.onStart();
    }
    
    @ Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// A result other than RESULT_OK leaves the selections untouched. Every branch that changes
    	// a selection reloads both spinners so they show the current records.
    	if (requestCode == ACTIVITY_INSTRUMENT_ADD)
    	{
    		if (resultCode == RESULT_OK)
			{
    			// The new instrument becomes selected with its default tuning, which
    			// SaveInstrumentListener creates along with it.
    			selectedInstrument = InstrumentRecord.findById(data.getExtras().getLong("dbinstrument_id", -1));
    			selectedTuning = selectedInstrument.getDefaultTuning();
    	    	refreshInstrumentSpinner();
    	        refreshTuningSpinner();
			}
    	}
    	
    	else if (requestCode == ACTIVITY_INSTRUMENT_EDIT)
    	{
			if (resultCode == RESULT_OK)
			{
				// An OK result without data drops the selected instrument. If it is the instrument
				// in use, preferences fall back to a new Guitar and the status bar is refreshed.
				// The selection is then rebuilt from whatever preferences now hold.
				Instrument	current = AppPreferences.getInstrument();
				boolean		inUse = current.getName().equals(selectedInstrument.name);
				if (data == null)
				{
					if (inUse)
					{
						AppPreferences.setInstrument(new Guitar());
						InstrumentStatusBar.showInstrumentInfo(this);
					}

					selectedInstrument = InstrumentRecord.findByName(AppPreferences.getInstrument().getName());
					selectedTuning = selectedInstrument.getDefaultTuning();
				}
				else
				{
					// A renamed instrument in use is saved again under its new name, with its
					// tuning and capo, and the status bar is refreshed.
					selectedInstrument = InstrumentRecord.findById(selectedInstrument.getId());
					if (inUse)
					{
						Instrument	renamed = InstrumentHelper.createInstrument(selectedInstrument.name, current.getTuning());
						renamed.setCapo(current.getCapo());
						AppPreferences.setInstrument(renamed);
						InstrumentStatusBar.showInstrumentInfo(this);
					}
				}

		    	// Rebuilds the instrument list in both cases, so a renamed record shows its new
		    	// name and the selection matches the reloaded record.
		    	refreshInstrumentSpinner();
		        refreshTuningSpinner();
			}
    	}

    	else if (requestCode == ACTIVITY_TUNING_ADD)
    	{
    		if (resultCode == RESULT_OK)
			{
    			// A missing id reads as -1 and leaves the current tuning selected.
    			long	newTuningId = data.getLongExtra("dbtuning_id", -1);
    			if (newTuningId != - 1)
    			{
        			selectedTuning = TuningRecord.findById(newTuningId);
        	    	refreshInstrumentSpinner();
        	        refreshTuningSpinner();
    			}
			}
    	}

    	else if (requestCode == ACTIVITY_TUNING_EDIT)
    	{
			if (resultCode == RESULT_OK)
			{
				// An OK result without data drops the selected tuning and the selection moves to the
				// instrument's default tuning; otherwise the record is reloaded by id so a changed
				// name or notes show up in the spinner. If preferences hold this instrument with a
				// tuning of the old name, they and the status bar take the new selection.
				Instrument	current = AppPreferences.getInstrument();
				boolean		inUse = current.getName().equals(selectedInstrument.name) && current.getTuning().getName().equals(selectedTuning.name);
				selectedTuning = data == null ? selectedInstrument.getDefaultTuning() : TuningRecord.findById(selectedTuning.getId());
				if (inUse)
				{
					current.setTuning(selectedTuning.toTuning());
					AppPreferences.setInstrument(current);
					InstrumentStatusBar.showInstrumentInfo(this);
				}
				
		    	refreshInstrumentSpinner();
		        refreshTuningSpinner();
			}
    	}
    	
		super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Rebuilds the instrument spinner from every record in their natural sort order. It selects
     * selectedInstrument by indexOf, so the match depends on the record's equals. Passing false to
     * setSelection applies the choice without animation.
     */
    private void refreshInstrumentSpinner()
    {
    	List<InstrumentRecord>	dbInstruments = InstrumentRecord.getAll();
	    Collections.sort(dbInstruments);
        
        ArrayAdapter<InstrumentRecord> instrumentAdapter = new ArrayAdapter<InstrumentRecord>(this,
                android.R.layout.simple_spinner_item, dbInstruments);
        
        instrumentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        instrumentSpinner.setAdapter(instrumentAdapter);
        
        int			index = dbInstruments.indexOf(selectedInstrument);

		instrumentSpinner.setSelection(index, false);
		instrumentSpinner.setOnItemSelectedListener(new InstrumentSpinnerSelectionListener(this));
    }
    

	/**
	 * Lists the tunings of selectedInstrument, sorted, as two-text rows: the name and the notes
	 * joined with dashes, so notes a, b, c read a-b-c. The selection is matched by id and falls
	 * back to the first default tuning. If neither matches, index stays -1.
	 */
	final void refreshTuningSpinner()
	{
	    List<TuningRecord> tuningsList = TuningRecord.findByInstrument(selectedInstrument);
	    Collections.sort(tuningsList);
	    
	    List<Map<String,String>>  list = new ArrayList<Map<String,String>>();
	
	    for (TuningRecord dbTuning : tuningsList)
	    {
		    Map<String,String> itemMap = new HashMap<String,String>();
		    itemMap.put("item1", dbTuning.name);
			// The left-handed preference is read on every refresh, so the note order follows the
			// current setting.
			itemMap.put("item2", Joiner.join("-", dbTuning.toTuning().getNotes(AppPreferences.isLeftHanded())));
		    list.add(itemMap);
	    }
	
	    String[] from = new String[] {"item1", "item2"};
	    int[] to = new int[] {ViewIds.Item1, ViewIds.Item2};
	
	    SimpleAdapter tuningsAdapter = new SimpleAdapter(this, list, LayoutIds.single_item_spinner, from, to);
	    tuningsAdapter.setDropDownViewResource(LayoutIds.tuning_dropdown_view);
	    tuningSpinner.setAdapter(tuningsAdapter);
	    
	    int			index = -1;
	    for (int i=0; i < tuningsList.size(); i++)
	    	if (tuningsList.get(i).getId().equals(selectedTuning.getId()))
	    	{
	    		index = i;
	    		break;
	    	}
	    
		if (index == -1)
			for (int i=0; i < tuningsList.size(); i++)
				if (tuningsList.get(i).isDefault)
				{
					index = i;
					break;
				}

	    // The listener gets the same sorted list the rows were built from, so spinner positions
	    // index into it directly; it is attached before the selection is set, so the listener
	    // holding the previous list never sees a position of this one.
	    tuningSpinner.setOnItemSelectedListener(new TuningSpinnerSelectionListener(this, tuningsList));
		tuningSpinner.setSelection(index);
		// The spinner reports no change when it keeps its position, so the selection is taken here.
		selectedTuning = tuningsList.get(index);
	}
}
