/*
 * Four-string banjo instrument; without a tuning, the default comes from TuningCache for this
 * instance.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class FourStringBanjo extends Instrument {

public FourStringBanjo() {
	super("4-string Banjo");
}

public FourStringBanjo(Tuning tuning) {
	super("4-string Banjo", tuning);
}
}
