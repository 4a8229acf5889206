/*
 * Describes a chord kind by one or more Symbol spellings, an interval list and a display name. The
 * interval list is kept in one of two forms: a raw string that is parsed into an IntervalList on
 * the first getQuality call and then cached, or an IntervalList given directly. toString, and
 * therefore compareTo, both go through getQuality, so sorting chord types triggers that parsing.
 */
package obnotix.apollo.base.chord;

import java.util.ArrayList;

public final class ChordType implements Comparable<ChordType> {
        
	// Properties
	private ArrayList<Symbol> symbols;
	private String intervals;
	private IntervalList quality;
	private String name;
	
	@Override
	public final int compareTo(ChordType other) {
		return this.toString().compareTo(other.toString());
	}
	
	public final ArrayList<Symbol> getSymbols() { return symbols; }
	
	/**
	 * The first symbol is the one given to the constructor; addSymbol only appends, so aliases
	 * never replace it.
	 */
	public final Symbol getPrimarySymbol() { return symbols.get(0); }
	public final String getName() { return name; }
	
	/**
	 * Parses only while quality is null, so types built from an IntervalList never read intervals.
	 */
	public final IntervalList getQuality() {
		if (this.quality == null)
			quality = IntervalList.parse(intervals);
		return quality;
	}
	
	public ChordType() { this(new Symbol()); }
	private ChordType(Symbol symbol) { this(symbol, ""); }
	private ChordType(Symbol symbol, String intervals) { this(symbol, intervals, ""); }
	public ChordType(Symbol symbol, String intervals, String name) {
		super();
		this.symbols = new ArrayList<Symbol>();
		symbols.add(symbol);
		
		this.intervals = intervals;
		this.name = name;
	}
	public ChordType(Symbol symbol, IntervalList quality, String name) {
		super();
		this.symbols = new ArrayList<Symbol>();
		symbols.add(symbol);
		
		this.quality = quality;
		this.name = name;
	}
	
	/**
	 * This changes hashCode, since the symbol list is hashed; attach aliases before storing a type
	 * in a hashed collection.
	 */
	public final void addSymbol(Symbol symbol) {
		symbols.add(symbol);
	}

	@Override
	public final String toString() {
		return String.format("%1$s: %2$s", this.name, this.getQuality());
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((symbols == null) ? 0 : symbols.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ChordType other = (ChordType) obj;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (symbols == null) {
			if (other.symbols != null)
				return false;
		} else if (!symbols.equals(other.symbols))
			return false;
		if (intervals == null) {
			if (other.intervals != null)
				return false;
		} else if (!intervals.equals(other.intervals))
			return false;
		return true;
	}
	
}
