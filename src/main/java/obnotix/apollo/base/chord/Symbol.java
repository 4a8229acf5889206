/*
 * Wraps a chord symbol's text. Equality and hashing use the exact text, while compareTo lowercases
 * both sides first, so "M7" and "m7" sort as equal yet stay unequal.
 */
package obnotix.apollo.base.chord;

public final class Symbol implements Comparable {

	private String text;
	
	@Override
	public final int compareTo(Object obj) {
		Symbol other = (Symbol)obj;
		return this.normalized().toString().compareTo(other.normalized().toString());
	}
	
	/**
	 * The no-argument form gives the empty symbol, which the catalog uses for the plain major
	 * chord.
	 */
	public Symbol() { text = ""; }
	public Symbol(String input) {  text = input; }
	
	private Symbol normalized() { return new Symbol(text.toLowerCase()); }
	
	@Override
	public final String toString() { return text; }

	@Override
	public final int hashCode() { return text.hashCode(); }

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Symbol other = (Symbol)obj;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		return true;
	}
	
}
