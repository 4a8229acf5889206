/*
 * Runs the music engine end to end under Robolectric: the fingering search for guitar chords,
 * reverse lookup of a chord from its notes, scale spelling, note parsing and transposition, the
 * registry's instruments and tunings, and chord and fingering text. setUp gives the static
 * contexts the application before each test. The fingerings helper chains enumerate, mark barres,
 * filter and sort, with each stage taking the list the one before returned.
 */
package obnotix.fretter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obnotix.apollo.base.Accidental;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.chord.IntervalList;
import obnotix.fretter.b.InstrumentRegistry;
import obnotix.fretter.b.TuningCache;
import obnotix.fretter.base.Barre;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.ChordState;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;
import obnotix.fretter.instrumentation.instruments.Guitar;
import obnotix.fretter.search.BarreMarker;
import obnotix.fretter.search.FingeringEnumerator;
import obnotix.fretter.search.FingeringFilter;
import obnotix.fretter.search.FingeringSorter;
import obnotix.scales.loader.ScaleLoader;
import obnotix.scales.model.NamedScale;
import obnotix.scales.model.ScaleInstance;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {

	@Before
	public void setUp() {
		AppContext.context = RuntimeEnvironment.getApplication();
		// Copies the value set on the line above, so these two lines must stay in this order.
		ScaleLoader.context = AppContext.context;
	}

	/** The steps CalculateFingeringsTask runs, in its order. */
	static ArrayList<ChordState> fingerings(Instrument instrument, String chord) {
		// Both flags are passed as false for every chord these tests look up.
		FretBoardChord fbchord = new FretBoardChord(instrument, Chord.parse(chord), false, false);
		// The enumerator gets the notes, the number of alternative notes and the bass flag, not
		// the alternative notes themselves. The filter below gets the full list.
		FingeringEnumerator solver = new FingeringEnumerator(fbchord.instrument, fbchord.getNotes(), fbchord.getAlternativeNotes().size(), fbchord.bassFlag);
		// The result is stored back in the enumerator's own field, as the task does.
		solver.fingerings = solver.compute();
		ArrayList<ChordState> result = new BarreMarker(solver.fingerings).compute();
		result = new FingeringFilter(result, fbchord.instrument, fbchord.getNotes(), fbchord.getAlternativeNotes()).compute();
		// The sorted order is what the first-shape assertion relies on.
		return new FingeringSorter(result).compute();
	}

	static ArrayList<String> shapes(ArrayList<ChordState> states) {
		ArrayList<String> shapes = new ArrayList<String>();
		for (ChordState state : states)
			shapes.add(state.fingering.toString());
		return shapes;
	}

	@Test
	public void guitarFingeringsForCMajorStartWithTheOpenShape() {
		ArrayList<String> shapes = shapes(fingerings(new Guitar(), "C"));
		assertFalse(shapes.isEmpty());
		// After sorting, the open C shape must come first.
		assertEquals("x-3-2-0-1-0", shapes.get(0));
	}

	@Test
	public void barreChordsAreMarkedAcrossTheStrings() {
		ChordState barred = null;
		for (ChordState state : fingerings(new Guitar(), "F"))
			if (state.fingering.hasBarre() && state.fingering.toString().startsWith("1-3-3-2-1-1")) barred = state;
		assertNotNull("the E-shape F barre", barred);
		assertEquals(new Barre(1, 6), barred.fingering.getBarre());
	}

	@Test
	public void everyFingeringHoldsOnlyChordNotes() {
		Guitar guitar = new Guitar();
		HashSet<Integer> allowed = new HashSet<Integer>();
		// Compared by semitone, so a note counts whatever its octave.
		for (Note note : Chord.parse("G7").getNotes()) allowed.add(note.getPitchClass().getSemitone());
		ArrayList<ChordState> states = fingerings(guitar, "G7");
		assertFalse(states.isEmpty());
		for (ChordState state : states)
			for (Note note : guitar.getFingeringNotes(state.fingering))
				assertTrue(state.fingering + " plays " + note, allowed.contains(note.getPitchClass().getSemitone()));
	}

	@Test
	public void reverseLookupNamesTheChordOfTheNotes() {
		ArrayList<Note> notes = new ArrayList<Note>();
		for (String n : new String[] { "C3", "E3", "G3" }) notes.add(Note.parse(n));
		ArrayList<Chord> chords = new ChordFinder(new Guitar(), notes, false).findChords();
		// The first chord found is taken as the name of the notes.
		assertEquals("C", chords.get(0).toString());
		// Adding Bb3 to C, E and G must turn the best match into C7.
		notes.add(Note.parse("Bb3"));
		assertEquals("C7", new ChordFinder(new Guitar(), notes, false).findChords().get(0).toString());
	}

	@Test
	public void scaleNotesFollowTheSpelling() {
		NamedScale major = null;
		for (NamedScale scale : ScaleLoader.loadAll()) if (scale.getName().equals("Major")) major = scale;
		assertNotNull(major);
		ScaleInstance d = new ScaleInstance(Note.parse("D4"), major);
		assertEquals("D Major", d.getName());
		ArrayList<String> names = new ArrayList<String>();
		for (Note note : d.getNotes()) names.add(note.getPitchClass().toString());
		// D major is spelled with F# and C#, not with flats.
		assertEquals("[D, E, F#, G, A, B, C#]", names.toString());
	}

	@Test
	public void notesSpelledAcrossTheOctaveKeepTheirPitch() {
		// C4 is 60, so Cb4 sounds one semitone below it at 59. B#4 sounds one semitone above B4,
		// at 72.
		assertEquals(59, Note.parse("Cb4").getMidi());
		assertEquals(72, Note.parse("B#4").getMidi());
		// C4 an octave up, spelled with a sharp, is B#4
		Note up = Note.parse("C4").transposeTo(12, new ArrayList<Accidental>(Arrays.asList(Accidental.SHARP)));
		assertEquals("B#4", up.toString());
		// 72 is 60 plus 12: the pitch moved up an octave while the spelling kept the letter octave
		// 4.
		assertEquals(72, up.getMidi());
		// B#3 is 60, and shifting it down one semitone gives 59.
		assertEquals(59, Note.parse("B#3").shift(-1).getMidi());
	}

	@Test
	public void everyRegistryInstrumentHasADefaultTuningMatchingItsStrings() {
		// The registry must hold exactly nine instruments, so adding or removing one changes this
		// count.
		assertEquals(9, InstrumentRegistry.getInstruments().size());
		for (Instrument instrument : InstrumentRegistry.getInstruments()) {
			Tuning standard = TuningCache.getDefaultTuning(instrument);
			// The instrument's name is the failure message, so a mismatch says which instrument
			// broke.
			assertEquals(instrument.getName(), standard.getNotes().size(), instrument.getStrings().size());
			for (Tuning tuning : TuningCache.getTunings(instrument))
				assertEquals(tuning.getName(), standard.getNotes().size(), tuning.getNotes().size());
		}
	}

	@Test
	public void chordParsingReadsRootTypeAndBass() {
		Chord chord = Chord.parse("F#m7/A");
		assertEquals("F#", chord.getRoot().toString());
		// The quality prints as its interval list, here a minor seventh chord.
		assertEquals("1,b3,5,b7", chord.getExtension().getQuality().toString());
		assertEquals("A", chord.getBass().getPitchClass().toString());
		// A double-flatted interval must survive parsing and printing.
		assertEquals("1,b3,5,bb7", IntervalList.parse("1,b3,5,bb7").toString());
	}

	@Test
	public void fingeringTextRoundTrips() {
		ChordFingering fingering = ChordFingering.parse("1-3-3-2-1-1_b1-6");
		assertEquals("1-3-3-2-1-1_b1-6", fingering.toString());
		// The "_b1-6" suffix carries the barre, and reversing the fingering must keep it as
		// Barre(1, 6).
		assertEquals(new Barre(1, 6), fingering.reversed().getBarre());
	}
}
