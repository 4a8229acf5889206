/*
 * Four-string bass; the Tuning constructor lets Instrument.readFromParcel recreate this subclass
 * by reflection.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class FourStringBass extends Instrument {
	public FourStringBass() {
		super("4-string Bass");
	}
	
	public FourStringBass(Tuning tuning) {
		super("4-string Bass", tuning);
	}
}
