/*
 * Typed wrapper over an Intent's extras that carries an instrument, a chord, a list of chord
 * fingerings and a selected fingering index. Setters write into the wrapped Intent in place and
 * return this for chaining. Getters read the values back under the same keys. copyFrom wraps a
 * second Intent and moves all four values into this one.
 */
package obnotix.android.shared.chordfinder;

import android.content.Intent;

import java.util.ArrayList;

import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

public final class InstrumentIntentBuilder
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	public Intent intent;

	/**
	 * The Intent is kept by reference, so every setter changes the caller's Intent.
	 */
	public InstrumentIntentBuilder(Intent intent) { this.intent = intent; }

	/**
	 * Because the setters skip null and -1, values missing from fromIntent leave this Intent's own
	 * values in place. Example: if the source has a chord but no instrument, the chord is
	 * overwritten and the instrument is kept.
	 */
	public final InstrumentIntentBuilder copyFrom(Intent fromIntent)
	{
		InstrumentIntentBuilder fromBuilder = new InstrumentIntentBuilder(fromIntent);
		return setInstrument(fromBuilder.getInstrument())
				.setChord(fromBuilder.getChord())
				.setChordFingerings(fromBuilder.getChordFingerings())
				.setChordFingeringIndex(fromBuilder.getChordFingeringIndex());
	}

	// -----------------------------------------------------------------------------------------------------------
	// Getters and setters.
	// -----------------------------------------------------------------------------------------------------------

	public final Instrument getInstrument()
	{
		// Returns null when the extra is absent. The cast throws if some other Parcelable type was
		// stored under this key.
		return (Instrument) intent.getParcelableExtra("intent_extra_instrument");
	}

	public final InstrumentIntentBuilder setInstrument(final Instrument instrument)
	{
		// A null argument is ignored rather than removing an instrument already present.
		if (instrument != null) intent.putExtra("intent_extra_instrument", instrument);
		return this;
	}

	public final Chord getChord()
	{
		return (Chord) intent.getParcelableExtra("intent_extra_chord");
	}

	public final InstrumentIntentBuilder setChord(final Chord chord)
	{
		if (chord != null) intent.putExtra("intent_extra_chord", chord);
		return this;
	}

	public final ArrayList<ChordFingering> getChordFingerings()
	{
		// Returns null when no list was stored.
		return intent.getParcelableArrayListExtra("intent_extra_chordfingerings");
	}

	public final InstrumentIntentBuilder setChordFingerings(final ArrayList<ChordFingering> fingerings)
	{
		// A null list leaves any list already present untouched.
		if (fingerings != null) intent.putParcelableArrayListExtra("intent_extra_chordfingerings", fingerings);
		return this;
	}

	public final int getChordFingeringIndex()
	{
		// -1 is both the default for a missing extra and the value the setter refuses to store, so
		// a result of -1 means no index.
		return intent.getIntExtra("intent_extra_cf_index", -1);
	}

	public final InstrumentIntentBuilder setChordFingeringIndex(final int index)
	{
		// Passing -1 keeps an earlier index: an intent that already holds 2 still holds 2.
		if (index != -1) intent.putExtra("intent_extra_cf_index", index);
		return this;
	}
}
