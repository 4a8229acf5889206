/*
 * Guitar instrument; a given tuning replaces the TuningCache default that the no-argument
 * constructor uses.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class Guitar extends Instrument {
	public Guitar() {
		super("Guitar");
	}
	
	public Guitar(Tuning tuning) {
		super("Guitar", tuning);
	}
}
