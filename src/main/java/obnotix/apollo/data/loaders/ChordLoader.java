/*
 * Builds the chord dictionary. createItems lists each chord type with its primary symbol, an
 * interval spelling and a display name. onLoad, which the Loader constructor runs after items is
 * set, then attaches alternative symbols to those entries by looking them up through findChord.
 * Lookup uses exact, case-sensitive Symbol equality, so "M" and "m" resolve to different chords. A
 * chord's first symbol is its primary one, and list order decides which chord is found if two ever
 * share a symbol.
 */
package obnotix.apollo.data.loaders;

import java.util.ArrayList;

import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.base.chord.Symbol;
import obnotix.apollo.data.Loader;

public final class ChordLoader extends Loader<ChordType> {
	
	@Override
	protected final ArrayList<ChordType> createItems() {
		ArrayList<ChordType> chords = new ArrayList<ChordType>();
		
		// Interval strings are comma-separated degrees with optional b or # prefixes. They are
		// stored raw and parsed only when ChordType.getQuality is first called. The empty symbol
		// is the plain major chord, which onLoad later gives the "M" and "maj" aliases.
		chords.add(newChord("", "1,3,5", "Major"));
		chords.add(newChord("m", "1,b3,5", "Minor"));
		chords.add(newChord("dim", "1,b3,b5", "Diminished"));
		// bb7 carries two flats before the degree, which is the most the Pitch spelling pattern
		// allows.
		chords.add(newChord("dim7", "1,b3,b5,bb7", "Diminished 7th"));
		chords.add(newChord("m7b5", "1,b3,b5,b7", "Half-Diminished"));
		chords.add(newChord("m7#5", "1,b3,#5,b7", "Minor 7th Augmented 5th"));
		
		// Chords added without a name
		chords.add(newChordWithoutName("7(b5b9)","1,3,b5,b7,b9"));
		chords.add(newChordWithoutName("7(b5#9)","1,3,b5,b7,#9"));
		chords.add(newChordWithoutName("7(#5b9)","1,3,#5,b7,b9"));
		chords.add(newChordWithoutName("7(#5#9)","1,3,#5,b7,#9"));
		
		chords.add(newChord("aug", "1,3,#5", "Augmented"));
		// Chords built with newChordWithoutName get an empty name, so their toString is ": "
		// followed by the interval list.
		chords.add(newChordWithoutName("5", "1,5"));
		chords.add(newChord("6", "1,3,5,6", "Major 6th"));
		chords.add(newChord("7", "1,3,5,b7", "Dominant 7th"));
		chords.add(newChord("m6", "1,b3,5,6", "Minor 6th"));
		chords.add(newChord("m7", "1,b3,5,b7", "Minor 7th"));
		chords.add(newChord("maj7", "1,3,5,7", "Major 7th"));
		chords.add(newChord("maj7b5", "1,3,b5,7", "Major 7th Diminished 5th"));
		chords.add(newChord("maj7#5", "1,3,#5,7", "Augmented Major 7th"));
		chords.add(newChord("m/maj7", "1,b3,5,7", "Minor Major 7th"));
		chords.add(newChord("sus4", "1,4,5", "Suspended 4th"));
		chords.add(newChord("sus2", "1,2,5", "Suspended 2th"));
		chords.add(newChord("sus2sus4", "1,2,4,5", "Suspended 2th Suspended 4th"));
		
		chords.add(newChord("7sus4", "1,4,5,b7", "Dominant 7th Suspended 4th"));
		chords.add(newChord("7sus2", "1,2,5,b7", "Dominant 7th Suspended 2th"));
		chords.add(newChord("add2", "1,2,3,5", "Major added 2th"));
		chords.add(newChord("add4", "1,3,4,5", "Major added 4th"));
		chords.add(newChord("add9", "1,3,5,9", "Major added 9th"));
		chords.add(newChord("madd9", "1,b3,5,9", "Minor added 9th"));
		chords.add(newChord("m6add9", "1,b3,5,6,9", "Minor 6th added 9th"));
		chords.add(newChord("6/9", "1,3,5,6,9", "Major 6th added 9th"));
		chords.add(newChord("9", "1,3,5,b7,9", "Dominant 9th"));
		chords.add(newChord("9b5", "1,3,b5,b7,9", "Dominant 9th Diminished 5th"));
		chords.add(newChord("9#5", "1,3,#5,b7,9", "Augmented Dominant 9th"));
		
		chords.add(newChord("m9", "1,b3,5,b7,9", "Minor 9th"));
		chords.add(newChord("maj9", "1,3,5,7,9", "Major 9th"));
		chords.add(newChord("m/maj9", "1,b3,5,7,9", "Minor Major 9th"));
		chords.add(newChord("maj9#11", "1,3,5,7,9,#11", "Major 9th Augmented 11th"));
		chords.add(newChord("11", "1,3,5,b7,9,11", "Dominant 11th"));
		chords.add(newChord("11b9", "1,3,5,b7,b9,11", "Dominant 11th Diminished 9th"));
		chords.add(newChord("m11", "1,b3,5,b7,9,11", "Minor 11th"));
		chords.add(newChord("maj11", "1,3,5,7,9,11", "Major 11th"));
		
		chords.add(newChord("13", "1,3,5,b7,9,11,13", "Dominant 13th"));
		chords.add(newChord("13#11", "1,3,5,b7,9,#11,13", "Dominant 13th Augmented 11th"));
		chords.add(newChord("13b9", "1,3,5,b7,b9,11,13", "Dominant 13th Diminished 9th"));
		chords.add(newChord("m13", "1,b3,5,b7,9,11,13", "Minor 13th"));
		chords.add(newChord("maj13", "1,3,5,7,9,11,13", "Major 13th"));
		chords.add(newChord("maj13#11", "1,3,5,7,9,#11,13", "Major 13th Augmented 11th"));
		
		chords.add(newChord("7#9", "1,3,5,b7,#9", "Dominant 7th Augmented 9th"));
		chords.add(newChord("7b9", "1,3,5,b7,b9", "Dominant 7th Diminished 9th"));
		chords.add(newChord("7#5", "1,3,#5,b7", "Dominant 7th Augmented 5th"));
		chords.add(newChord("7b5", "1,3,b5,b7", "Dominant 7th Diminished 5th"));
		chords.add(newChord("(b5)", "1,3,b5", "Major Diminished 5th"));
		chords.add(newChord("7/6", "1,3,5,6,b7", "Dominant 7th added 6th"));
		
		// Omitted notes
		chords.add(newChordWithoutName("3", "1,3"));
		
		// No duplicate check is made here; if two entries shared a symbol, findChord would return
		// the one added earlier.
		return chords;
	}

	/**
	 * The two factories differ only in the name. Both wrap the given text in a new Symbol that
	 * becomes the chord's primary symbol.
	 */
	private static ChordType newChordWithoutName(String input, String intervals) {
		return new ChordType(new Symbol(input), intervals, "");
	}
	
	private static ChordType newChord(String input, String intervals, String name) {
		return new ChordType(new Symbol(input), intervals, name);
	}
	
	/**
	 * Koppelt een alternatieve naam aan een originele naam.
	 * 
	 * @param originalName
	 * @param alias
	 * @throws IllegalArgumentException originalName not found
	 */
	private void addAlias(String originalName, String alias) {
		// The original must already be present, either as a primary symbol or as an alias added
		// earlier in onLoad. An unknown name throws IllegalArgumentException, which aborts the
		// ChordLoader constructor and so every Catalog call that builds chords.
		ChordType chord = findChord(new Symbol(originalName));
		
		if (chord == null)
			throw new IllegalArgumentException("originalName not found");
		else
			chord.addSymbol(new Symbol(alias));
	}
	
	/**
	 * Linear scan over items in insertion order, testing each chord's whole symbol list with
	 * Symbol.equals. It returns null rather than throwing when nothing matches. For example,
	 * findChord(new Symbol("min")) finds the Minor entry only after onLoad has run.
	 */
	public final ChordType findChord(Symbol input) {
		for (ChordType chord : this.items) {
			if (chord.getSymbols().contains(input)) {
				return chord;
			}
		}
		return null;
	}
	
	/**
	 * Runs once from the Loader constructor, after items exists. Every originalName here must
	 * match a symbol from createItems exactly, including the empty string for the major chord.
	 */
	@Override
	protected final void onLoad() {
		// Symbols
		addAlias("", "M");
		addAlias("", "maj");
		addAlias("maj7", "M7");
		addAlias("maj9", "M9");
		addAlias("maj9", "maj7(9)");
		addAlias("maj11", "M11");
		addAlias("maj13", "M13");
		addAlias("6", "M6");
		addAlias("6", "maj6");
		addAlias("6", "add6");
		
		addAlias("6/9", "6add9");
		addAlias("6/9", "add6/9");
		
		addAlias("m", "min");
		addAlias("m", "-");
		addAlias("maj7#5", "maj7+");
		addAlias("maj7#5", "+7+5");
		addAlias("m7", "min7");
		addAlias("m7", "-7");
		addAlias("m9", "min9");
		addAlias("m9", "-9");
		addAlias("m11", "min11");
		addAlias("m11", "-11");
		addAlias("m13", "min13");
		addAlias("m13", "-13");
		addAlias("m6", "min6");
		addAlias("m6", "-6");
		
		addAlias("m6", "m(add6)");
		addAlias("madd9", "m(add9)");
		addAlias("madd9", "m9(no 7th)");
		addAlias("m6add9", "m6/9");
		addAlias("m6add9", "min6/9");
		addAlias("m6add9", "-6/9");
		addAlias("m6add9", "m(add6,9)");
		
		addAlias("m/maj7", "mmaj7");
		addAlias("m/maj7", "min(maj7)");
		addAlias("m/maj7", "-(maj7)");
		// "mM7" differs from "m7" and "M7" only in its letters and their case; exact matching
		// keeps these three on separate chords.
		addAlias("m/maj7", "mM7");
		addAlias("m/maj7", "m+7");
		addAlias("m/maj9", "mmaj9");
		addAlias("m/maj9", "min(maj9)");
		addAlias("m/maj9", "-(maj9)");
		addAlias("m/maj9", "mM9");
		addAlias("m/maj9", "m+9");
		addAlias("m7b5", "m7-5");
		addAlias("m7b5", "ø");
		addAlias("m7#5", "m7+");
		addAlias("11", "9sus4");

		// Alternatieve notaties
		addAlias("7sus4", "7sus");
		addAlias("7b5", "7-5");
		addAlias("7#5", "7maj5");
		addAlias("7#5", "/5+");
		addAlias("7#5", "7+5");
		addAlias("7b9", "7-9");
		addAlias("7#9", "7+9");
		addAlias("7#9", "7b10");
		
		addAlias("7(b5b9)", "7(-5-9)");
		addAlias("7(b5#9)", "7(-5+9)");
		addAlias("7(#5b9)", "7(+5-9)");
		addAlias("7(#5#9)", "7(+5+9)");
		
		addAlias("9b5", "7(b5,9)");
		addAlias("9b5", "9-5");
		addAlias("9#5", "7(#5,9)");
		addAlias("9#5", "9+5");
		addAlias("13#11", "13+11");
		addAlias("13#11", "7(9,#11,13)");
		addAlias("13b9", "13-9");
		addAlias("13b9", "7(b9,13)");
		
		addAlias("11b9", "7sus4(b9)");
		
		addAlias("aug", "+");
		addAlias("dim7", "o7");
		addAlias("dim7", "7dim");
		addAlias("sus4", "sus");
		addAlias("m7b5", "halfdim");
		
	}
	
}
