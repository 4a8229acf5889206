package obnotix.fretter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.commons.collections4.comparators.ComparatorChain;
import obnotix.android.shared.chords.ChordAnalyzer;
import obnotix.android.shared.chords.ChordLengthComparator;
import obnotix.android.shared.chords.ChordPriorityComparator;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;
import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.base.chord.IntervalList;
import obnotix.apollo.base.chord.Pitch;
import obnotix.apollo.base.chord.Symbol;
import obnotix.apollo.data.Catalog;
import obnotix.apollo.voicing.VoicingBuilder;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.a.ElementList;
import obnotix.fretter.analysis.AlternativeChordLookup;
import obnotix.util.Joiner;
import obnotix.util.ListUtils;

/**
 * Finds the chords matching a list of input notes on a given instrument.
 * <p>
 * Duplicate chord entries are filtered out.
 * 
 */
public final class ChordFinder extends ElementList<Chord> {

	/**
	 * Alternative chord types are computed once per instrument identifier and kept for the process
	 * lifetime.
	 */
	private static HashMap<String, ArrayList<ChordType>> instrumentCache = new HashMap<String, ArrayList<ChordType>>();

	private Instrument instrument;

	private ArrayList<PitchClass> pitchClasses;
	private ArrayList<Note> notes;

	private HashSet<PitchClass> pitchClassSet;

	private boolean alternatives;

	public ChordFinder(Instrument instrument, ArrayList<Note> notes, boolean alternatives) {
		this.instrument = instrument;
		this.pitchClasses = new ArrayList<PitchClass>();
		this.notes = notes;
		// A null notes list throws here; findChords also expects at least one note.
		for (Note note : notes) {
			pitchClasses.add(note.getPitchClass());
		}
		this.pitchClassSet = new HashSet<PitchClass>(pitchClasses);
		this.alternatives = alternatives;
	}

	public final ArrayList<Chord> findChords() {

		ChordAnalyzer finder = new ChordAnalyzer();
		// set up the analyzer with this finder's state
		String key = instrument.getName();
		ArrayList<ChordType> alternativeChordTypes = instrumentCache.get(key);
		if (alternativeChordTypes == null) {
			alternativeChordTypes = AlternativeChordLookup.findAlternatives(instrument);
			instrumentCache.put(key, alternativeChordTypes);
		}
		finder.scales = alternativeChordTypes;

		finder.chordList = notes;
		// The finder's exactMatch field receives the alternatives flag.
		finder.exactMatch = alternatives;
		finder.notes = new ArrayList<PitchClass>();
		finder.noteSet = new HashSet<PitchClass>();
		finder.pitchClasses = new HashSet<Integer>();
		for (Note note : finder.chordList) {
			finder.notes.add(note.getPitchClass());
			finder.noteSet.add(note.getPitchClass());
			finder.pitchClasses.add(note.getPitchClass().getSemitone());
		}

		ArrayList<Chord> chords = new ArrayList<Chord>();

		// sorts a copy only; the input list itself keeps its order
		Collections.sort(new ArrayList<Note>(notes));

		// * Use the first input note as the root note, and match all of the
		// input notes against it.
		Note root = notes.get(0);

		for (ChordType match : finder.findChords(root.getPitchClass(), finder.pitchClasses)) {
			chords.add(new Chord(root.getPitchClass(), match, match.getPrimarySymbol()));
		}

		// check for a 'stopped' thread
		if (Thread.currentThread().isInterrupted()) {
			// Each interruption check leaves elements null, so callers must handle a null result.
			elements = null;
			return elements;
		}

		// * Use all other notes (as a root note) with all of the input notes.
		// In other words: do what we did for the root note, but take all
		// other notes into account.
		ArrayList<PitchClass> reducedNotes = new ArrayList<PitchClass>(finder.noteSet);
		// The root is dropped so it is not matched as a root twice.
		reducedNotes.remove(root.getPitchClass());
		for (PitchClass note : reducedNotes) {
			for (ChordType match : finder.findChords(note, finder.pitchClasses)) {
				// With alternatives on, the input root is not attached as bass note for these
				// chords.
				if (alternatives)
					chords.add(new Chord(note, match, match.getPrimarySymbol()));
				else
					chords.add(new Chord(note, match, match.getPrimarySymbol(), root));
			}
		}

		// check for a 'stopped' thread
		if (Thread.currentThread().isInterrupted()) {
			elements = null;
			return elements;
		}

		// * Check for chords of which the first input note is only the bass
		// note (e.g. inversions!); match the other notes without the first
		// input note.
		ArrayList<PitchClass> upperNotes = new ArrayList<PitchClass>(finder.notes);
		// Drops only the first input note; if its pitch class appears again later it still stays
		// in the set.
		upperNotes.remove(0);
		HashSet<Integer> pitchSet = new HashSet<Integer>();
		for (PitchClass p : upperNotes) {
			pitchSet.add(p.getSemitone());
		}
		ArrayList<PitchClass> tempList = new ArrayList<PitchClass>(finder.noteSet);
		tempList.remove(root.getPitchClass());
		for (PitchClass note : tempList) {
			for (ChordType match : finder.findChords(note, pitchSet)) {
				chords.add(new Chord(note, match, match.getPrimarySymbol(), root));
			}
		}

		// check for a 'stopped' thread
		if (Thread.currentThread().isInterrupted()) {
			elements = null;
			return elements;
		}

		// With two or fewer notes, a one-extra-note match would be too loose, so this pass is
		// skipped.
		if (notes.size() > 2) {
			// * Look for chords with exactly one note more than the input,
			// i.e. chords with one note omitted in the input.
			ArrayList<Chord> closeMatches = new ArrayList<Chord>();
			// Counts distinct pitch classes, e.g. C,E,C yields 2, so this looks for 3-note chord
			// types.
			int noteCount = finder.noteSet.size() + 1;
			for (ChordType match : Catalog.getChords()) {
				if (match.getQuality().pitches.size() == noteCount) {
					ArrayList<Note> voicings = VoicingBuilder.buildVoicings(root, match.getQuality());
					HashSet<Integer> noteSet = new HashSet<Integer>();
					for (Note note : voicings) {
						noteSet.add(note.getPitchClass().getSemitone());
					}
					// Requiring distinct semitones equal to noteCount guarantees differenceSet has
					// exactly one element, so next() cannot fail.
					if (noteCount == noteSet.size() && noteSet.containsAll(finder.pitchClasses)) {
						// looks like we have a match! check for the additional
						// note
						@SuppressWarnings("rawtypes")
						HashSet differenceSet = new HashSet(noteSet);
						differenceSet.removeAll(finder.pitchClasses);
						@SuppressWarnings("unchecked")
						int difference = (Integer) differenceSet.iterator().next();

						IntervalList intervalList = match.getQuality();
						// we have our semitone interval difference, so grab it!
						Note mismatch = null;
						for (Note voicing : voicings) {
							if (voicing.getPitchClass().getSemitone() == difference) {
								mismatch = voicing;
								break;
							}
						}
						// The match is skipped if the omitted note would be the root itself.
						if (mismatch != null
								&& mismatch.getPitchClass().getSemitone() != root.getPitchClass().getSemitone()) {
							// the voicings are in the same order as the
							// pitches of the interval list
							Pitch pitch = intervalList.pitches.get(voicings.indexOf(mismatch));
							// A symbol already naming that degree, e.g. "7" in "maj7", gets no
							// "(no ...)" label.
							if (!match.getPrimarySymbol().toString().contains(pitch.getNumber() + "")) {
								// name the omitted pitch with an ordinal
								// suffix, e.g. "b5th" or "3rd"
								int number = pitch.getNumber();
								String ordinal;
								// Teens take "th": 11 gives "11th", 13 gives "13th", while 3 gives
								// "3rd".
								if (number / 10 % 10 == 1) {
									ordinal = number + "th";
								} else {
									switch (number % 10) {
									case 1:
										ordinal = number + "st";
										break;
									case 2:
										ordinal = number + "nd";
										break;
									case 3:
										ordinal = number + "rd";
										break;
									default:
										ordinal = number + "th";
										break;
									}
								}
								// Accidentals are joined without separator, e.g. a flat fifth
								// gives "b5th".
								String diff = Joiner.join("", pitch.getAccidentals()) + ordinal;
								Symbol name = new Symbol(match.getPrimarySymbol().toString() + " (no " + diff + ")");
								chords.add(new Chord(root.getPitchClass(), match, name));
							}
						}
					}
				}
			}
		}

		// check for a 'stopped' thread
		if (Thread.currentThread().isInterrupted()) {
			elements = null;
			return elements;
		}

		// finally, remove duplicate elements; this uses a hash set, so the
		// original order is lost
		chords = ListUtils.distinct(chords);
		// and _now_ sort the thing.
		ComparatorChain chain = new ComparatorChain();
		chain.addComparator(new ChordPriorityComparator(finder));
		// check for a 'stopped' thread
		if (Thread.currentThread().isInterrupted()) {
			elements = null;
			return elements;
		}
		chain.addComparator(new ChordLengthComparator(finder));
		// Priority sorts first; length only breaks ties.
		Collections.sort(chords, chain);
		elements = chords;
		return elements;
	}
}
