package obnotix.fretter.instrumentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import obnotix.apollo.base.Note;
import obnotix.fretter.b.TuningCache;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.FingerPosition;

/**
 * A string-based instrument. It's practically a wrapper for InstrumentStrings.
 *
 */
public class Instrument implements Parcelable {
	/**
	 * Name of the instance.
	 */
	protected String name;
	
	/**
	 * Collection of the actual strings.
	 */
	protected ArrayList<InstrumentString> strings;
	
	/**
	 * Determines whether a capo is used or not.
	 */
	protected boolean capoEnabled = false;

	/**
	 * Determines of how many frets the capo is used
	 */
	protected int capo = 0;
	
	/**
	 * The tuning used when the instance was first created.
	 */
	protected Tuning originalTuning;
	
	/**
	 * The current tuning used on this instance.
	 */
	protected Tuning tuning;
	
	/**
	 * Determines whether a capo is used or not.
	 */
	public final boolean isCapoEnabled() {
		return capoEnabled;
	}

	/**
	 * This sets the capo of on this instrument to a certain amount of frets.
	 * @param frets the integer amount of frets the capo is at
	 */
	public final void setCapo(int frets) {
		// Any nonzero value enables the capo, negative ones too; zero is the only way to disable
		// it.
		if (frets == 0) {
			capoEnabled = false;
		} else {
			capoEnabled = true;
		}
		
		capo = frets;
	}

	/**
	 * Gets the amount of frets the capo is at.
	 */
	public final int getCapo() {
		return capo;
	}
	
	/**
	 * Creates an instance of an instrument from a name with the default tuning.
	 * @param name	name of the instrument
	 */
	public Instrument(String name) {
		this.name = name;
		// buildStrings also sets tuning and originalTuning, so both equal the default tuning after
		// construction.
		this.strings = buildStrings(TuningCache.getDefaultTuning(this));
	}
	
	/**
	 * Creates an instance of an instrument named with a certain tuning.
	 * @param name	name of the instrument
	 * @param tuning the initial tuning
	 */
	public Instrument(String name, Tuning tuning) {
		this.name = name;
		this.strings = buildStrings(tuning);
	}
	
	public final ArrayList<InstrumentString> getStrings() {
		return strings;
	}
	
	public final String getName() {
		return name;
	}

	public final Tuning getOriginalTuning() {
		return originalTuning;
	}

	public final Tuning getTuning() {
		return tuning;
	}
	
	public final ArrayList<Tuning> getTunings() {
		return TuningCache.getTunings(this);
	}
	
	/**
	 * Side effect: resets both tuning and originalTuning to the given tuning, so it is only called
	 * from the constructors.
	 */
	private ArrayList<InstrumentString> buildStrings(Tuning tuning) {
		ArrayList<InstrumentString> strings = new ArrayList<InstrumentString>();
		
		for(Note note : tuning.getNotes()) {
			strings.add(new InstrumentString(note));
		}
		
		this.tuning = tuning;
		this.originalTuning = tuning;
		
		return strings;
	}
	
	/**
	 * Changes the tuning of this instance, but it must be fitting the same
	 * snare size as the original tuning.
	 * @param tuning the tuning with the same amount of notes as the current tuning
	 */
	public void setTuning(Tuning tuning) {
		final int snareCount = strings.size();
		
		// A tuning with a different number of notes is rejected, so the string count fixed at
		// construction never changes.
		if (tuning.getNotes().size() != snareCount) {
			throw new IllegalArgumentException("Tuning amount of Notes doesn't match snareCount.");
		}
		
		for(int i = 0; i < snareCount; i++) {
			// Strings are replaced rather than mutated, so any fretOffset set earlier is dropped
			// here; subclasses must reapply it.
			this.strings.set(i, new InstrumentString(tuning.getNotes().get(i)));
		}
		
		// originalTuning is deliberately left unchanged.
		this.tuning = tuning;
	}
	
	/**
	 * Takes a look at what notes would make up the tuning of this instrument.
	 * In case of a capo, the notes returned will be shifted.
	 */
	public final ArrayList<Note> getNotes() {
		ArrayList<Note> notes = new ArrayList<Note>();
		
		for(InstrumentString string : strings) {
			// Example: with capo 2, a string on E is reported as the note shifted up 2 semitones.
			notes.add(capoEnabled ? string.note.shift(capo) : string.note);
		}
		
		return notes;
	}
	
	public final boolean hasStringOffsets() {
		for (InstrumentString string : strings) {
			if (string.fretOffset != 0) return true;
		}
		return false;
	}
	
	/**
	 * Returns the notes that are being used in the chord fingering on this instance.
	 * The capo offset is added to each fret.
	 * @param fingering	The fingering that will be used.
	 */
	public final ArrayList<Note> getFingeringNotes(ChordFingering fingering) {
		// One position per string is required, in the same order as strings.
		ArrayList<FingerPosition> positions = fingering.getPositions();
		
		if (positions.size() != strings.size()) {
			throw new IllegalArgumentException("Gegeven CF matched niet met gegeven Instrument");
		}
		
		ArrayList<Note> retval = new ArrayList<Note>();
		
		for(int i = 0; i < positions.size(); i++) {
			Integer fretHere = positions.get(i).getFret();
			
			// A null fret means the string is not played and contributes no note, so the result
			// can be shorter than the string count.
			if (fretHere != null) {
				// The capo is added even when capoEnabled is false; setCapo keeps capo at 0 in
				// that case.
				retval.add(strings.get(i).note.shift(fretHere + capo));
			}
		}
		
		return retval;
	}
	
	@Override
	public String toString() {
		return name;
	}
	
	/**
	 * Simple hash code define to support proper comparison.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals (name and strings), keeping the hashCode and equals
		// contract.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((strings == null) ? 0 : strings.hashCode());
		return result;
	}

	/**
	 * Compares name and strings; capo and tunings are not compared.
	 * @param obj	object to compare to
	 * @return		result of the comparison
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Instrument other = (Instrument) obj;
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (strings == null) {
			if (other.strings != null) {
				return false;
			}
		} else if (!strings.equals(other.strings)) {
			return false;
		}
		
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// SECTION: PARCELABLE
	
	/**
	 * Reads Instrument from Parcel. The stored class is instantiated
	 * with the stored tuning; if that fails, a plain Instrument
	 * with the stored name is created instead.
	 * @param in	the parcel
	 * @return		the instrument read from the parcel
	 */
	public static Instrument readFromParcel(Parcel in, ClassLoader loader) {
		String name = in.readString();
		// string count, not needed here
		in.readInt();
		
		int capo = in.readInt();
		boolean capoEnabled = in.readByte() != 0;
		
		Tuning t = in.readParcelable(loader);
		Tuning original = in.readParcelable(loader);
		
		String classname = in.readString();
		Instrument instance;
		
		try {
			// Subclasses are rebuilt through their public Tuning constructor so that their name
			// and string adjustments apply again.
			Class<?> classo = Class.forName(classname);
			Constructor<?> con = classo.getConstructor(Tuning.class);
			instance = (Instrument) con.newInstance(t);
		} catch (Exception e) {
			// The fallback loses the subclass.
			instance = new Instrument(name, t);
		}
		
		instance.originalTuning = original;
		instance.capo = capo;
		instance.capoEnabled = capoEnabled;
		
	    return instance;
	}
	
	public static final Parcelable.Creator<Instrument> CREATOR = new InstrumentCreator();
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(strings.size());
		dest.writeInt(capo);
		dest.writeByte((byte) (capoEnabled ? 1 : 0));
		dest.writeParcelable(tuning, 0);
		dest.writeParcelable(originalTuning, 0);
		// Written last; readFromParcel reads the class name after the tunings.
		dest.writeString(getClass().getName());
	}
}
