/*
 * Bouzouki instrument; the Tuning constructor is the one Instrument.readFromParcel finds by
 * reflection when unparcelling.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class Bouzouki extends Instrument {
	public Bouzouki() {
		super("Bouzouki");
	}
	
	public Bouzouki(Tuning tuning) {
		super("Bouzouki", tuning);
	}
}
