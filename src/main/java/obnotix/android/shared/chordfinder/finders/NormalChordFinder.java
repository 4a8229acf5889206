/*
 * Holds the instrument decoded from the activity's intent and starts a background fingering search
 * for a chosen chord. CalculateFingeringsTask reads both fields.
 */
package obnotix.android.shared.chordfinder.finders;

import android.app.Activity;

import obnotix.apollo.base.Chord;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;

public class NormalChordFinder {

	Instrument instrument;
	Activity activity;
	
	public NormalChordFinder(Activity activity) {
	    
	    instrument = new InstrumentIntentBuilder(activity.getIntent()).getInstrument();

		this.activity = activity;
	}
	
	public final void findChords(Chord chord) {
		
		// A new task is created on each call, because an AsyncTask instance can be executed only
		// once.
		new CalculateFingeringsTask(this).execute(new Chord[]{chord});
	}

}
