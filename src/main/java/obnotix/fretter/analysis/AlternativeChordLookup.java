package obnotix.fretter.analysis;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.base.chord.IntervalList;
import obnotix.apollo.base.chord.Pitch;
import obnotix.apollo.base.chord.Symbol;
import obnotix.apollo.data.Catalog;
import obnotix.apollo.voicing.VoicingBuilder;
import obnotix.fretter.AppContext;
import obnotix.fretter.ResourceIds;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.util.Joiner;
import obnotix.util.ListUtils;

/**
 * Looks up optional chord tones per instrument from the alternativechordtypes resource and derives
 * simplified chord types and note sets from them.
 */
public final class AlternativeChordLookup {
	
	/**
	 * Keyed by instrument.getName(); each instrument's table is parsed once and reused. Hashtable
	 * makes single get/put calls synchronized, but the check-then-put in getMappings is not
	 * atomic, so two threads may both parse.
	 */
	private static Hashtable<String,Hashtable<Integer, ArrayList<Integer>>> cache
		= new Hashtable<String, Hashtable<Integer, ArrayList<Integer>>>();

	/**
	 * The cache key is getName(), while loadTable selects the XML entry by the class's simple
	 * name; both must identify the same instrument or the wrong table gets cached.
	 */
	private static Hashtable<Integer, ArrayList<Integer>> getMappings(Instrument instrument) {
		String key = instrument.getName();
		Hashtable<Integer,ArrayList<Integer>> map = cache.get(key);
		if (map == null) {
			map = loadTable(instrument);
			cache.put(key, map);
		}
		return map;
	}
	
	public static ArrayList<ChordType> findAlternatives(Instrument instrument) {
		ArrayList<ChordType> list = new ArrayList<ChordType>();
		Hashtable<Integer, ArrayList<Integer>> map = getMappings(instrument);

		for (ChordType chordType: Catalog.getChords()) {
			list.addAll(alternativesFor(instrument, map, chordType));
		}
		
		return list;
	}
	
	/** 
	 * Geef de noten van <code>chord</code>, beperkt tot de pitches (zonder accidentals) van het akkoordtype
	 * die voor <code>instrument</code> als optioneel zijn opgegeven in <code>alternativechordtypes</code>.
	 */
	public static ArrayList<Note> findAlternativeNotes(Instrument instrument, Chord chord) {
		// maak een mapping van symbols --> mogelijke optionele noten voor het instrument
		Hashtable<Integer, ArrayList<Integer>> mapping = getMappings(instrument);
		
		ChordType chordType = chord.getExtension();
		ArrayList<Integer> optionalPitches = new ArrayList<Integer>();

		// Every SymbolMatch key that occurs as a substring of any chord symbol contributes its
		// optional pitches, so several table rows can apply at once.
		for (Integer key: mapping.keySet()) {
			if (countSymbolMatches(key.toString(), chordType) > 0) {
				for (Integer pitchNumber: mapping.get(key)) {
					optionalPitches.add(pitchNumber);
				}
			}
		}
		
		// Duplicates are dropped because overlapping rows may list the same pitch.
		optionalPitches = ListUtils.distinct(optionalPitches);
		
		// itereer alle pitches van er gevraagde akkoord, selecteer die welke zijn toegestaan
		ArrayList<Pitch> acceptedPitches = new ArrayList<Pitch>();
		// Only unaltered pitches qualify; a pitch with accidentals is never accepted even if its
		// number is listed.
		for (Pitch chordPitch: chordType.getQuality().pitches) {
			
			// is deze pitch, zonder accidentals, toegestaan?
			if (chordPitch.getAccidentals().size() == 0 && optionalPitches.contains(chordPitch.getNumber())) {
				acceptedPitches.add(chordPitch);
			}
		}
	
		// stel een nieuwe IntervalList samen en bouw de notes
		IntervalList intervalList = new IntervalList(acceptedPitches);
				
		return VoicingBuilder.buildVoicings(chord.getRootNote(), intervalList);
	}
	

	/**
	 * Retourneer de vereenvoudigde akkoorden voor <code>chordType</code> op <code>instrument</code>,
	 * op basis van de eerste SymbolMatch die in de symbolen van <code>chordType</code> voorkomt.
	 */
	private static ArrayList<ChordType> alternativesFor(Instrument instrument, Hashtable<Integer, ArrayList<Integer>> ht, ChordType chordType) {
		ArrayList<ChordType> temp = new ArrayList<ChordType>();
		
		// Unlike findAlternativeNotes, only the first matching key is used. Hashtable iteration
		// order is unspecified, so with several matching rows the chosen one can vary.
		ArrayList<Integer> optionalPitches = null;
		for (Integer key: ht.keySet()) {
			if (countSymbolMatches(key.toString(), chordType) > 0) {
				optionalPitches = ht.get(key);
				break;
			}
		}
		
		if (optionalPitches != null) {
			temp.addAll(buildSimplified(optionalPitches, chordType, instrument.getName()));
		}
		
		return temp;
	}
	

	/**
	 * Bouw vereenvoudigde akkoorden voor <code>chordType</code> door combinaties van de pitches in <code>optionalPitches</code> weg te laten.
	 */
	private static ArrayList<ChordType> buildSimplified(ArrayList<Integer> optionalPitches, ChordType chordType, String label) 
	{
		ArrayList<ChordType> list = new ArrayList<ChordType>();
		
		// maak alle verschillende combinaties van 1, 2, 3, ... optional spelling elements.
		for (ArrayList<Integer> subset: subsets(optionalPitches)) 
		{
			// pitches te verwijderen
			ArrayList<Pitch> toRemoves = new ArrayList<Pitch>();
			
			// maak een afschrift van akkoord type normale pitches
			ArrayList<Pitch> pitches = new ArrayList<Pitch>(chordType.getQuality().pitches);
			
			// kijk welke pitches volledige weggedaan kunnen worden
			for (Integer pitchNumber: subset) 
			{
				// A pitch with no accidentals is built for comparison, so altered chord pitches
				// never match and are never removed.
				Pitch toRemovePitch = new Pitch(new ArrayList<>(), pitchNumber);
				
				if (pitches.contains(toRemovePitch)) 
				{
					toRemoves.add(toRemovePitch);
				}
				else 
				{
					// If one pitch of the subset is absent from the chord, the whole subset is
					// rejected by the size check below.
					break;
				}
			}			
			
			
			// alleen nieuwe chord geven als er geheel aan de condities wordt voldaan
			if (toRemoves.size() == subset.size()) 
			{
				pitches.removeAll(toRemoves);
				
				IntervalList intervalList = new IntervalList(pitches);
				
				ArrayList<String> removedNames = new ArrayList<String>();
				for (Pitch removed: toRemoves) 
				{
					// Example: removing pitches 5 and 9 gives the text "5th, 9th".
					removedNames.add(removed.toString() + "th");
				}
				String removedText = Joiner.join(", ", removedNames);
				
				Symbol symbol = new Symbol(chordType.getPrimarySymbol() + " (no " + removedText + ")");
				
				list.add(new ChordType(symbol, intervalList, String.format("%1$s simplified for %2$s (no %3$s)", chordType.getName(), label, removedText)));
			}
		}
		return list;
	}



	/**
	 * Retourneer alle niet-lege subsets van <code>optionalPitches</code>, oplopend in grootte.
	 * 
	 * Stel we hebben een lijst met op 3,5,7
	 * werden deze zijn multiplicties dan:
	 * 3
	 * 5
	 * 7
	 * 3,5
	 * 3,7
	 * 5,7
	 * 3,5,7
	 */
	private static ArrayList<ArrayList<Integer>> subsets(ArrayList<Integer> optionalPitches) {
		
		// Size-1 subsets come first, then size 2, and so on. The count is 2^n - 1, so a long
		// OptionalSpellingElements list grows the output exponentially.
		ArrayList<ArrayList<Integer>> temp = new ArrayList<ArrayList<Integer>>();
		
		// maak alle subsets van X optionele pitches:  
		for (int i = 1; i <= optionalPitches.size(); ++i)
		{
			ArrayList<ArrayList<Integer>> tempsubset = new ArrayList<ArrayList<Integer>>();
			
			// maak een "lege" subset van grootte 0
			ArrayList<Integer> empty = new ArrayList<Integer>();
			tempsubset.add(empty);
					
			// voeg alle mogelijke combinaties van 0, 1, 2 ... optionalPitches 
			for (int size = empty.size(); size != i; ++size) 
			{
				tempsubset = extendSubsets(tempsubset, optionalPitches);
			}
			
			// append aan de rest
			temp.addAll(tempsubset);
		}

		return temp;
	}
	

	/**
	 * Breid de subsets uit met 1 item-per-sublist.
	 */
	private static ArrayList<ArrayList<Integer>> extendSubsets(ArrayList<ArrayList<Integer>> subsets, ArrayList<Integer> optionalPitches) {
		ArrayList<ArrayList<Integer>> result = new ArrayList<ArrayList<Integer>>();
		for (ArrayList<Integer> list: subsets) {
			// extend with missings
			for (int k = 0; k < optionalPitches.size(); ++k) {
				ArrayList<Integer> extended = new ArrayList<Integer>(list);
				Integer ext = optionalPitches.get(k);
				
				// voeg alleen als het nog niet voorkomt
				if (!extended.contains(ext)) {
					extended.add(ext);
					Collections.sort(extended);
					result.add(extended);
				}
			}
		}
		
		return ListUtils.distinct(result);
	}

	
	
	/**
	 * Laad de opts uit <code>alternativechordtypes</code> voor <code>instrument</code>
	 */
	private static Hashtable<Integer,ArrayList<Integer>> loadTable(Instrument instrument) 
	{
		Hashtable<Integer,ArrayList<Integer>> ht = new Hashtable<Integer,ArrayList<Integer>>();
		
		// The XML Instrument entry is matched on the simple class name, not on getName().
		String instrumentName = instrument.getClass().getSimpleName();
		
		// laad XML
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		
		try {
			// laad alternativechordtypes
			InputStream inputStream = AppContext.context.getResources().openRawResource(ResourceIds.alternativechordtypes);
			Document doc = dbf.newDocumentBuilder().parse(inputStream);
			
			Element element = doc.getDocumentElement();
			NodeList nodes = element.getElementsByTagName("Instrument");
			
			Node instrumentNode = null;
			
			for (int i = 0; i < nodes.getLength(); ++i) 
			{
				Node inst = nodes.item(i);
				
				// Compares only the first attribute of each Instrument element. When several
				// entries match, the last one wins.
				if (inst.getAttributes().item(0).getNodeValue().equals(instrumentName)) 
				{
					instrumentNode = inst;
				}
			}
			
			if (instrumentNode != null) {
				NodeList insts = instrumentNode.getChildNodes();
				// Child index 1 is taken, so the first node is assumed to be whitespace text
				// before the list element; reformatting the XML can shift this.
				NodeList alts = insts.item(1).getChildNodes();
			
				for (int k = 0; k < alts.getLength(); ++k) 
				{
					Node alt = alts.item(k);
					
					// is dit een <AlternativeChordType>?
					if (alt.getNodeName().equals("AlternativeChordType")) 
					{			
						Integer sym = null;
						ArrayList<Integer> optionalPitches = new ArrayList<Integer>();
						
						for (int j = 0; j < alt.getAttributes().getLength(); ++j) 
						{
							Node n = alt.getAttributes().item(j);
							
							if (n.getNodeName().equals("SymbolMatch")) 
							{
								// A non-numeric value throws, and the exception is rethrown below
								// as a RuntimeException.
								sym = Integer.parseInt(n.getNodeValue());
							}
							
							if (n.getNodeName().equals("OptionalSpellingElements")) 
							{
								for (String x: n.getNodeValue().split(",")) 
								{
									optionalPitches.add(Integer.parseInt(x));
								}
							}
						}
						
						// If SymbolMatch is missing, sym stays null and Hashtable.put throws
						// NullPointerException.
						ht.put(sym, optionalPitches);
					}
				}
			}
             
			// sluit inputstream	
			inputStream.close();
			
		} catch (Exception e) {
			throw new RuntimeException("Er ging iets mis bij het XML parsen.", e);
		}
		return ht;
	}

	

	/**
	 * A substring test, so key 1 also matches symbols containing 11 or 13.
	 */
	private static int countSymbolMatches(String sym, ChordType chordType) {
		int symbolMatches = 0;
		for (Symbol defSymbol: chordType.getSymbols()) {
			symbolMatches += (defSymbol.toString().contains(sym)) ? 1 : 0;
		}
		return symbolMatches;
	}
}
