/*
 * Pipa instrument; without an argument it takes the default tuning TuningCache gives for it.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class Pipa extends Instrument {
	public Pipa() {
		super("Pipa");
	}
	
	public Pipa(Tuning tuning) {
		super("Pipa", tuning);
	}
}
