/*
 * Lute; its Tuning constructor is what Instrument.readFromParcel calls reflectively to restore the
 * subclass.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class Lute extends Instrument {
	public Lute() {
		super("Lute");
	}
	
	public Lute(Tuning tuning) {
		super("Lute", tuning);
	}
}
