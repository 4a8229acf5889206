package obnotix.fretter.instrumentation;

import obnotix.apollo.base.Note;

/**
 * This is a simple representation of one of the strings on an instrument.
 *
 */
public final class InstrumentString {
	/**
	 * The note of the string.
	 */
	public Note note;
	
	/**
	 * Fret that the string is tuned on.
	 */
	public int fretOffset = 0;
	
	public InstrumentString(Note note) {
		this.note = note;
	}

	@Override
	public final String toString() {
		return note.toString();
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the note is hashed, matching equals, which ignores fretOffset.
		result = prime * result + ((note == null) ? 0 : note.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		InstrumentString other = (InstrumentString) obj;
		if (note == null) {
			if (other.note != null) {
				return false;
			}
		} else if (!note.equals(other.note)) {
			return false;
		}
		return true;
	}
}
