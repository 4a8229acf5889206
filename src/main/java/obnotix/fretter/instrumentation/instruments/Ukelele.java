/*
 * Instrument named Ukulele; its Tuning constructor lets parcelled instances come back as this
 * subclass.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class Ukelele extends Instrument {
	public Ukelele() {
		super("Ukulele");
	}
	
	public Ukelele(Tuning tuning) {
		super("Ukulele", tuning);
	}
}
