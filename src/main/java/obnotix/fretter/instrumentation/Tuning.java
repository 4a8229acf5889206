package obnotix.fretter.instrumentation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.apollo.base.Note;
import obnotix.apollo.collections.NoteList;
import obnotix.util.Joiner;

/**
 * The tuning of an instrument. This is a simple holder for notes, essentially.
 *
 */

public class Tuning implements Parcelable, Comparable {
	private ArrayList<Note> notes;
	private String name;
	private boolean locked = false;

	@Override
	public int compareTo(Object another) {
		Tuning other = (Tuning)another;
		// Ordering follows toString, which starts with the name, so tunings sort by name and then
		// by pitch classes.
		return this.toString().compareTo(other.toString());
	}
	
	/**
	 * Only parse creates instances, so name starts null until setName or readFromParcel sets it.
	 */
	private Tuning(ArrayList<Note> notes) {
		this.notes = notes;
	}
	
	public final ArrayList<Note> getNotes() {
		return notes;
	}

	public final ArrayList<Note> getNotes(boolean reverse) {
		if (!reverse) {
			return notes;
		} else {
			// Works on a copy so the stored order is never reversed.
			ArrayList<Note> n = new ArrayList<Note>(notes);
			Collections.reverse(n);
			return n;
		}
	}
	
	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * Marks this tuning as locked.
	 */
	public final void lock() {
		locked = true;
	}

	/**
	 * Whether this tuning is locked.
	 */
	public final boolean isLocked() {
		return locked;
	}

	/**
	 * Will parse a string of notes separated by "-" to an instance
	 * @param input	the tuning in string format
	 * @return		the Tuning instance
	 */
	public static Tuning parse(String input) {
		ArrayList<Note> notes = new ArrayList<Note>();
		
		// Every "-" separated token must be a note that Note.parse accepts; an empty input still
		// yields one token.
		String[] split = input.split("-");
		
		for(String note : split) {
			notes.add(Note.parse(note));
		}
		
		return new Tuning(notes);
	}
	
	public final String getNoteString() {
		return Joiner.join("-", new NoteList(notes));
	}
	
	@Override
	public String toString() {
		// A null name prints as "null" here.
		return name + " " + Joiner.join("-", new NoteList(notes).toPitchClasses());
	}
	
	/**
	 * Identical to toString() except for the reverse parameter.
	 * @param reverse	if true, the notes are listed in reverse order
	 */
	public final String describe(boolean reverse) {
		return name + " " + Joiner.join("-", new NoteList(getNotes(reverse)).toPitchClasses());
	}
	
	/**
	 * Simple hash code define to support proper comparison.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The locked flag takes part in hashCode and equals, so a locked and an unlocked copy are
		// not equal.
		result = prime * result + (locked ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((notes == null) ? 0 : notes.hashCode());
		return result;
	}

	/**
	 * Compares the locked state, name and notes.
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
		Tuning other = (Tuning) obj;
		if (locked != other.locked) {
			return false;
		}
		if (name == null) {
			if (other.name != null) {
				return false;
			}
		} else if (!name.equals(other.name)) {
			return false;
		}
		if (notes == null) {
			if (other.notes != null) {
				return false;
			}
		} else if (!notes.equals(other.notes)) {
			return false;
		}
		return true;
	}

	// SECTION: PARCELABLE
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Reads Tuning from Parcel: the name, then the notes as a string.
	 *
	 * @param in	the parcel
	 * @return		the tuning read from the parcel
	 */
	public static Tuning readFromParcel(Parcel in) {
		String name = in.readString();
		// Notes travel as the "-" joined note string and are parsed back, so they must survive
		// that round trip.
		Tuning r = Tuning.parse(in.readString());
		// The locked flag is not parcelled; a read tuning is always unlocked.
		r.name = name;
		
		return r;
	}
	
	public static final Parcelable.Creator<Tuning> CREATOR = new TuningCreator();
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(getNoteString());
	}
}
