package obnotix.apollo.base.chord;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.apollo.base.Accidental;

/**
 * A pitch is a scale degree number with zero or more accidentals whose semitones are summed.
 */
public final class Pitch implements Comparable {
        
	// Properties (these fields differentiate one instance from another)
	private ArrayList<Accidental> accidentals;
	public final ArrayList<Accidental> getAccidentals() { return accidentals; }
	private int number;
	public final int getNumber() { return number; }
    
    // Properties (calculated and then cached)
	
	// Dit aantal halve toonafstanden dient opgeteld te worden bij de offset van de PitchClass om de tone te krijgen
	private Integer cachedOffset;
	/**
	 * Geeft terug met hoeveel halve toonafstanden dit toonvoorteken volgens ons noot-model verschoven is,
	 * bijvoorbeeld  
	 * 2 voor ##,
	 * 1 voor #,
	 * 0 voor ♮,
	 * -1 voor ♭ en
	 * -2 voor ♭♭.
	 * @return
	 */
	public final int getSemitoneOffset() {
		// The sum is cached on first call, so the accidentals list must not be changed afterwards.
		if (cachedOffset == null) {
			int total = 0;
			for (Accidental sign : accidentals) {
				total += sign.getSemitones();
			}
			cachedOffset = total;
		}
		return cachedOffset;
	}
	
	@Override
	public final int compareTo(Object obj) {
		Pitch other = (Pitch)obj;
		return this.toString().compareTo(other.toString());
	}
	
	public Pitch(ArrayList<Accidental> accidentals, int number) {
		super();
		this.accidentals = accidentals;
		this.number = number;
	}
	
	// Hoogstens twee voortekens gevolgd door een getal
	private static Pattern SPELLING_PATTERN = Pattern.compile("([b#]{0,2})([0-9]+)");
	
	/**
	 * Zoekt een SpellingElement op basis van de tekenreeks.
	 * Wanneer niet gevonden wordt een IllegalArgumentException gegooid.
	 * 
	 * @param input hoogstens twee voortekens ('b' of '#') gevolgd door een getal, bijvoorbeeld 'b3'.
	 * @return
	 */
	public static Pitch parse(String input) {
		ArrayList<Accidental> signs = new ArrayList<Accidental>();
	
		// find accepts a match anywhere in the input, so surrounding text is ignored; "x#11y"
		// parses as #11.
		Matcher m = SPELLING_PATTERN.matcher(input);
		boolean found = m.find();
		if (found) {
			String signInput = m.group(1);
			if (signInput != null) {
				int keyLength = signInput.length();
				if (keyLength == 1) {
					signs.add(Accidental.parse(signInput));
				}
				if (keyLength == 2) {
					signs.add(Accidental.parse(signInput.substring(0, 1)));
					signs.add(Accidental.parse(signInput.substring(1)));
				}
			}
		}
		
		// If find failed, there is no number and the IllegalArgumentException below is thrown.
		String numberInput = found ? m.group(2) : null;
		if (numberInput == null)
			throw new IllegalArgumentException("No valid SpellingElement input");
		// The digits are unbounded in length, so a very long number makes parseInt throw
		// NumberFormatException.
		int pitchNumber = Integer.parseInt(numberInput);
		return new Pitch(signs, pitchNumber);
	}
	
	@Override
	public final String toString() {
		String signs = "";
		for (int i = 0; i < accidentals.size(); i++) {
			signs+= accidentals.get(i).toString();
		}
		
		return signs + number;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + number;
		result = prime * result + ((accidentals == null) ? 0 : accidentals.hashCode());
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
		Pitch other = (Pitch) obj;
		if (number != other.number)
			return false;
		if (accidentals == null) {
			if (other.accidentals != null)
				return false;
		} else if (!accidentals.equals(other.accidentals))
			return false;
		return true;
	}
	
}
