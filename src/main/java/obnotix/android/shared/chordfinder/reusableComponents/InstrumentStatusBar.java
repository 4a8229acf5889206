package obnotix.android.shared.chordfinder.reusableComponents;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.apollo.base.Note;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.util.Joiner;

/**
 * This class takes care of refreshing the statusbar containing the instrument status (the left- and right lower corner) 
 */

public final class InstrumentStatusBar
{
	/**
	 * Set on every showInstrumentInfo call; showTuningInfo relies on it, so it must always be
	 * called afterwards.
	 */
	private static Activity activity;
	
	/**
	 * An instrument in the intent is used first, then the saved preference; if both are missing,
	 * the bar is left as it is.
	 */
	public static void showInstrumentInfo(Activity activity)
	{
		//activity is the current activity to which this statusbar is attached. That way, we can get access to the TextViews via the IDs
		InstrumentIntentBuilder builder = new InstrumentIntentBuilder(activity.getIntent());
		Instrument instrument = builder.getInstrument();
		
		//Cache the activity - needed by the other static methods of this class
		InstrumentStatusBar.activity = activity;
		
		//If instrument is null, use the stored preferences
		if(instrument == null)
			instrument = AppPreferences.getInstrument();
		
		if(instrument != null)
		{
			String status = instrument.getName();
		
			// A missing name becomes empty text so the capo line can still be added.
			if(status == null)
				status = "";
			
			if(instrument.isCapoEnabled())
				status = status + "\n" + "Capo " + instrument.getCapo();
		
			//Now we have the status line and can show it on the TextView
			((TextView)activity.findViewById(ViewIds.Statusbar_TextView_Left)).setText(status);
			
			showTuningInfo(instrument);
		}
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void showTuningInfo(Instrument instrument)
	{
		ArrayList list = new ArrayList();
		
        // The string order follows the left-handed preference, so the joined tuning matches the
        // neck as the user sees it.
        for (Note note : instrument.getTuning().getNotes(AppPreferences.isLeftHanded()))
        {
        	list.add((note.getPitchClass()).toString());
        }
        
        String tuningText = instrument.getTuning().getName() + "\n" + Joiner.join("-", list);
        
		((TextView)activity.findViewById(ViewIds.Statusbar_TextView_Right)).setText(tuningText);
	}
}
