package obnotix.scales.model;

import obnotix.apollo.base.chord.IntervalList;

/**
 * <p>A scale by name, be it D major, B# harmonic minor, or whatever you fancy!
 * Oh, and these scales implement Comparable to sort by name. If you need them otherwise sorted than write your own Comparator
 * </p>
 */
public class NamedScale implements Comparable {

	/**
	 * Shared with subclasses, which read it directly to build notes.
	 */
	protected IntervalList spelling;
	protected String name;

	/**
	 * Orders by toString(), so subclasses that override toString() also change the sort order. A
	 * cast failure throws ClassCastException for non-NamedScale arguments.
	 */
	public int compareTo(Object o) {
		NamedScale other = (NamedScale) o;
		// A null name makes this throw NullPointerException.
		return this.toString().compareTo(other.toString());
	}

	public final IntervalList getSpelling() {
		return this.spelling;
	}

	/**
	 * <p>Regular getter.</p>
	 *
	 * @return {@link String for the name}
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * <p>Instantiates a new scale with the given spelling and name.</p>
	 *
	 * @param spelling {@link IntervalList}
	 * @param name {@link String}
	 */
	public NamedScale(final IntervalList spelling, final String name) {
		this.spelling = spelling;
		this.name = name;
	}

	/**
	 * <p>Outputs the scale name.</p>
	 *
	 * @return {@link String for the name}
	 */
	public String toString() {
		return this.name;
	}
}
