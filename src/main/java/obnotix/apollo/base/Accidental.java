package obnotix.apollo.base;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Instances are compared, hashed and tested for equality by semitone value only, so the symbol
 * does not count in equality.
 */
public final class Accidental implements Comparable<Accidental> {

	// Properties (these fields differentiate one instance from another)
	private int semitones;
	private String symbol;
	
	@Override
	public final int compareTo(Accidental other) {
		return Integer.valueOf(this.semitones).compareTo(other.semitones);
	}
	
	/** Geeft terug met hoeveel halve toonafstanden dit toonvoorteken volgens ons noot-model,
	 * bijvoorbeeld  
	 * 2 voor ##,
	 * 1 voor #,
	 * 0 voor ♮,
	 * -1 voor ♭ en
	 * -2 voor ♭♭.
	 * @return
	 */
	public final int getSemitones() { return semitones; }
	
	// TODO laadt uit een bestand
	public static final Accidental NATURAL = new Accidental("", 0);
	public static final Accidental SHARP = new Accidental("#", 1);
	public static final Accidental FLAT = new Accidental("b", -1);
	
	/**
	 * parse searches this list in order; a new accidental must be added here to be parseable.
	 */
	public static final ArrayList<Accidental> ACCIDENTALS =
			new ArrayList<Accidental>(Arrays.asList(new Accidental[] { Accidental.NATURAL, Accidental.SHARP, Accidental.FLAT }));
	
	private Accidental(String symbol, int semitones) {
		super();
		this.symbol = symbol;
		this.semitones = semitones;
	}
	
	/**
	 * Zoekt een Sign op basis van de tekenreeks.
	 * Wanneer niet gevonden wordt een IllegalArgumentException gegooid.
	 * 
	 * @param input '' voor een nature toonvoorteken, '#' voor een kruis en 'b' voor een mol.
	 * @return
	 */
	public static Accidental parse(String input) {
		for (Accidental sign : ACCIDENTALS) {
			// Matching is exact and case-sensitive against the symbol, so "B" or "♭" is rejected.
			if (sign.toString().equals(input))
				return sign;
		}
		throw new IllegalArgumentException("Geen geldige input voor een Sign");
	}
	
	@Override
	public final String toString() {
		return symbol;
	}

	@Override
	public final int hashCode() {
		return semitones;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Accidental other = (Accidental) obj;
		if (semitones != other.semitones)
			return false;
		return true;
	}
	
}
