/*
 * Derives playing statistics and per-string chord tones for a chord fingering. The counters scan
 * the fingering's positions, and countFingers builds on countFretted, counting a barre as one
 * finger. noteNames and notes take the same path: they build the chord's voicing from its root and
 * quality and reduce it to semitones. Then, for each instrument string, they shift the string's
 * note by fret plus capo and look up the resulting semitone. A semitone outside the chord must be
 * the bass, or the call throws; positions needs at least one entry per instrument string.
 */
package obnotix.fretter.analysis;

import java.util.ArrayList;

import obnotix.apollo.base.Chord;
import obnotix.apollo.base.PitchClass;
import obnotix.apollo.base.chord.Pitch;
import obnotix.apollo.collections.NoteList;
import obnotix.apollo.collections.PitchClassList;
import obnotix.apollo.voicing.VoicingBuilder;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.FingerPosition;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.InstrumentString;

public final class FingeringStats {
	
	/**
	 * Counts positions equal to MUTED; an empty position list gives 0.
	 */
	public static int countMuted(ChordFingering fingering) {
		int count = 0;
		for (FingerPosition position: fingering.getPositions()) {
			count += (position.equals(FingerPosition.MUTED)) ? 1 : 0;
		}
		
		return count;
	}

	
	public static int countOpen(ChordFingering fingering) {
		int count = 0;
		for (FingerPosition position: fingering.getPositions()) {
			count += (position.equals(FingerPosition.OPEN)) ? 1 : 0;
		}
		
		return count;
	}
	
	
	/**
	 * Geef het aantal vingers aan die worden gebruikt voor deze {@link ChordFingering} 
	 */
	private static int countFretted(ChordFingering fingering) {
		int count = 0;
		for (FingerPosition position: fingering.getPositions()) {
			if (!position.equals(FingerPosition.MUTED) && !position.equals(FingerPosition.OPEN)) {
				++count;
			}
		}
		
		return count;
	}
		
		
	/**
	 * Gives the fingers needed to play the fingering, treating a barre as one finger however many
	 * strings it covers.
	 */
	public static int countFingers(ChordFingering fingering) {
		ArrayList<FingerPosition> positions = fingering.getPositions();
		
		int count;
		
		if (fingering.hasBarre()) {
			
			if (!fingering.hasBarre()) {
				throw new IllegalArgumentException("Given ChordFingering has no Barre...");
			}
			
			// The barre's position is read at index getFromFret() minus one; every other string
			// whose position equals it is taken as covered by the barre.
			FingerPosition barrePosition = fingering.getPositions().get((fingering.getBarre().getFromFret() - 1));
			count = 0;
			
			for (FingerPosition position: positions) {
				// Example: three strings equal to barrePosition plus two other fretted strings
				// gives 2 here and 3 after the barre increment.
				if (!position.equals(FingerPosition.MUTED) && !position.equals(FingerPosition.OPEN) && !position.equals(barrePosition)) {
					++count;
				}
			}
			++count; // +1 voor de barre!
			
		}
		else {
			// Without a barre, each fretted string needs its own finger.
			count = countFretted(fingering);
		}
		
		return count;
		
	}
	

	public static ArrayList<String> noteNames(ChordFingering fingering, Instrument instrument, Chord chord) {
		ArrayList<String> temp = new ArrayList<String>();
		
		ArrayList<InstrumentString> instrumentStrings = instrument.getStrings();
		ArrayList<FingerPosition> positions = fingering.getPositions();
		
		NoteList chordNoteList = new NoteList(VoicingBuilder.buildVoicings(chord.getRootNote(), chord.getExtension().getQuality()));
		PitchClassList chordPitchClasses = new PitchClassList(chordNoteList.toPitchClasses());
		ArrayList<Integer> semitones = chordPitchClasses.toSemitones();
		
		ArrayList<Pitch> pitches = chord.getExtension().getQuality().pitches;
		
		for (int i = 0; i < instrumentStrings.size(); ++i) {
			
			FingerPosition position = positions.get(i);
			
			// is deze snaar gedempt?
			if (position.equals(FingerPosition.MUTED)) 
			{
				temp.add("x");
			}
			else {
				
				Integer semitone;
				
				// open snaar met een fret-offset
				if (instrumentStrings.get(i).fretOffset != 0 && position.equals(FingerPosition.OPEN)) {
					// The string's fretOffset is added only when the string is open and the offset
					// is nonzero; fretted strings shift by fret plus capo alone.
					semitone = instrumentStrings.get(i).note.shift((position.getFret() + instrument.getCapo() + instrumentStrings.get(i).fretOffset)).getPitchClass().getSemitone();	
				}
				else {
					semitone = instrumentStrings.get(i).note.shift((position.getFret() + instrument.getCapo())).getPitchClass().getSemitone();
				}
				
				// The index into semitones is reused directly on pitches, so labels are right only
				// while the voicing keeps the quality's pitch order.
				int index = semitones.indexOf(semitone);
				
				/*
				 * We hebben de index bepaald van semitone 'semitone' in de nootlijst voor het geven akkoord.
				 * Is index == -1 zat deze semitone niet in in de PitchClassList en moet het de bastoon zijn.
				 */
				if (index == -1) {
					// A tone outside the chord is labelled "B" only when it matches the bass pitch
					// class; any other stray tone makes the whole call fail with an exception that
					// has no message.
					if (chord.getBass().getPitchClass().getSemitone() == semitone.intValue()) {
						temp.add("B");
					}
					else {
						throw new IllegalArgumentException();
					}
				}
				else {
					temp.add(pitches.get(index).toString());
				}
			}
		}
		
		
		return temp;
	}


	/**
	 * <code>null</code> indien er geen noot bij zit.
	 */
	public static ArrayList<PitchClass> notes(ChordFingering fingering, Instrument instrument, Chord chord) {
		ArrayList<PitchClass> temp = new ArrayList<PitchClass>();
		
		ArrayList<InstrumentString> instrumentStrings = instrument.getStrings();
		ArrayList<FingerPosition> positions = fingering.getPositions();
		
		NoteList nl = new NoteList(VoicingBuilder.buildVoicings(chord.getRootNote(), chord.getExtension().getQuality()));
		ArrayList<PitchClass> chordNoteList = nl.toPitchClasses();
		
		PitchClassList chordPitchClasses = new PitchClassList(chordNoteList);
		ArrayList<Integer> semitones = chordPitchClasses.toSemitones();
		
		for (int i = 0; i < instrumentStrings.size(); ++i) 
		{
			FingerPosition position = positions.get(i);
			
			// is deze snaar gedempt?
			if (position.equals(FingerPosition.MUTED)) 
			{
				// A muted string adds a null entry, so the result keeps one entry per instrument
				// string in string order.
				temp.add(null);
			}
			else 
			{
				Integer semitone;
				
				// open snaar met een fret-offset
				if (instrumentStrings.get(i).fretOffset != 0 && position.equals(FingerPosition.OPEN)) 
				{
					semitone = instrumentStrings.get(i).note.shift((position.getFret() + instrument.getCapo() + instrumentStrings.get(i).fretOffset)).getPitchClass().getSemitone();	
				}
				else 
				{
					semitone = instrumentStrings.get(i).note.shift((position.getFret() + instrument.getCapo())).getPitchClass().getSemitone();
				}
				
				int index = semitones.indexOf(semitone);
				
				/*
				 * We hebben de index bepaald van semitone 'semitone' in de nootlijst voor het geven akkoord.
				 * Is index == -1 zat deze semitone niet in in de PitchClassList en moet het de bastoon zijn.
				 */
				if (index == -1) 
				{
					if (chord.getBass().getPitchClass().getSemitone() == semitone.intValue()) 
					{
						temp.add(chord.getBass().getPitchClass());
					}
					else 
					{
						throw new IllegalArgumentException();
					}
				}
				else {
					// The index comes from semitones, which is derived from chordNoteList, so both
					// lists must keep the same order for this lookup to return the matching pitch
					// class.
					temp.add(chordNoteList.get(index));
				}
			}
		}
		return temp;
	}
}
