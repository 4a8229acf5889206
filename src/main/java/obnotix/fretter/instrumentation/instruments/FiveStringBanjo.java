/*
 * Five-string banjo instrument; building it from a tuning, or retuning it, moves string 0 five
 * frets up.
 */
package obnotix.fretter.instrumentation.instruments;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.InstrumentString;
import obnotix.fretter.instrumentation.Tuning;

public class FiveStringBanjo extends Instrument {
	public FiveStringBanjo() {
		super("5-string Banjo");
	}
	
	public FiveStringBanjo(Tuning tuning) {
		super("5-string Banjo", tuning);
		adjustFifthString();
	}
	
	/**
	 * Index 0 gets fretOffset 5, and its note is shifted by -5 to match.
	 */
	private void adjustFifthString() {
		final InstrumentString fifth = this.getStrings().get(0);
		fifth.fretOffset = 5;
		fifth.note = fifth.note.shift(-5);
	}
	
	@Override
	public final void setTuning(Tuning tuning) {
		super.setTuning(tuning);
		// super.setTuning creates fresh strings, which loses the offset, so it must be applied
		// again.
		adjustFifthString();
	}
}
