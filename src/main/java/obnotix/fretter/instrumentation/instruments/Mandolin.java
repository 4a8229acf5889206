/*
 * Mandolin instrument; the string count follows the note count of whichever tuning builds it.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class Mandolin extends Instrument {
	public Mandolin() {
		super("Mandolin");
	}
	
	public Mandolin(Tuning tuning) {
		super("Mandolin", tuning);
	}
}
