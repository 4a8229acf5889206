/*
 * Static entry points that each construct a fresh loader, so every call rebuilds its list.
 * getAllSymbols builds the chord catalog once and flattens each chord's symbols, primary first and
 * then aliases, in catalog order.
 */
package obnotix.apollo.data;

import java.util.ArrayList;

import obnotix.apollo.base.Letter;
import obnotix.apollo.base.PitchClass;
import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.base.chord.Symbol;
import obnotix.apollo.data.loaders.ChordLoader;
import obnotix.apollo.data.loaders.NoteLoader;
import obnotix.apollo.data.loaders.NoteNameLoader;

public final class Catalog {

	public static ArrayList<Letter> getNoteNames() {
		return new NoteNameLoader().items;
	}
	
	public static ArrayList<PitchClass> getNotes() {
		return new NoteLoader().items;
	}
	
	public static ArrayList<ChordType> getChords() {
		return new ChordLoader().items;
	}
	
	public static ArrayList<Symbol> getAllSymbols() {
		ArrayList<Symbol> symbols = new ArrayList<Symbol>();

		// Symbols are appended to a list, not a set, so any repeats are kept.
		for (ChordType chord : getChords()) {
			symbols.addAll(chord.getSymbols());
		}
		
		return symbols;
	}
	
}
