/*
 * Exercises the chord finder's record classes against a SQLite database under Robolectric:
 * instruments with their tunings, configuration rows that tie an instrument, a tuning and a capo
 * together, and favourite chords hung on those configurations. Each test first writes its data
 * through saveInstrument and then reads it back through the record classes' finders. Counts such
 * as the two instruments asserted below assume each test starts from empty tables.
 */
package obnotix.android.shared.chordfinder.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;
import obnotix.fretter.instrumentation.instruments.Guitar;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	/**
	 * Each tuning is given as "name:notes" and split on colons, so "Drop D:D2-A2-D3-G3-B3-E4"
	 * gives the name "Drop D" and the notes "D2-A2-D3-G3-B3-E4". The first tuning given becomes
	 * the default. With no tunings given, the instrument is saved with none.
	 */
	static InstrumentRecord saveInstrument(String name, String... tunings) {
		InstrumentRecord instrument = new InstrumentRecord();
		instrument.name = name;
		// Fixed at six, which matches every tuning these tests pass.
		instrument.stringCount = 6;
		instrument.editable = true;
		// Saved before its tunings, so it has an id when they refer to it.
		instrument.save();
		for (int i = 0; i < tunings.length; i++) {
			TuningRecord tuning = new TuningRecord();
			tuning.instrument = instrument;
			tuning.name = tunings[i].split(":")[0];
			tuning.notes = tunings[i].split(":")[1];
			tuning.isDefault = i == 0;
			tuning.isCustom = true;
			tuning.save();
		}
		return instrument;
	}

	@Test
	public void instrumentsAndTuningsAreSavedAndFound() {
		// "Standard" comes first, so it is the default that the later assertion expects.
		InstrumentRecord guitar = saveInstrument("Guitar", "Standard:E2-A2-D3-G3-B3-E4", "Drop D:D2-A2-D3-G3-B3-E4");
		saveInstrument("Lute", "Renaissance G:G2-C3-F3-A3-D4-G4");
		assertEquals(2, InstrumentRecord.getAll().size());
		assertEquals(guitar, InstrumentRecord.findByName("Guitar"));
		assertNull(InstrumentRecord.findByName("Harp"));
		assertEquals(2, TuningRecord.findByInstrument(guitar).size());
		assertEquals("Standard", guitar.getDefaultTuning().name);

		Tuning dropD = Tuning.parse("D2-A2-D3-G3-B3-E4");
		dropD.setName("Drop D");
		// The lookup gets both the parsed notes and the guitar, and must return the guitar's own
		// "Drop D" row.
		TuningRecord found = TuningRecord.findMatching(dropD, guitar);
		assertEquals("Drop D", found.name);
		assertEquals(guitar.getId(), found.instrument.getId());

		Instrument built = guitar.createInstrument(found);
		// The first note of the Drop D list is D2, so the built instrument's first string has
		// pitch class D.
		assertEquals("D", built.getTuning().getNotes().get(0).getPitchClass().toString());
	}

	@Test
	public void favouritesHangOnTheirConfiguration() {
		InstrumentRecord guitar = saveInstrument("Guitar", "Standard:E2-A2-D3-G3-B3-E4");
		Guitar instrument = new Guitar();
		// The configuration row is keyed by this capo. The lookup with capo 0 further down finds
		// nothing.
		instrument.setCapo(2);
		ChordFingering open = ChordFingering.parse("x-3-2-0-1-0");
		assertFalse(FavoriteChords.isFavorite(instrument, "C", open));
		assertTrue(InstrumentConfiguration.findWithFavorites().isEmpty());

		// Marking the first favourite is what makes a configuration for guitar, default tuning and
		// capo 2 appear.
		FavoriteChords.setFavorite(instrument, "C", open, true);
		assertTrue(FavoriteChords.isFavorite(instrument, "C", open));
		InstrumentConfiguration configuration = InstrumentConfiguration.find(guitar, guitar.getDefaultTuning(), 2);
		assertEquals(configuration, InstrumentConfiguration.findWithFavorites().get(0));
		assertEquals(2, configuration.createInstrument().getCapo());
		assertNull(InstrumentConfiguration.find(guitar, guitar.getDefaultTuning(), 0));

		// Once the only favourite is cleared, no configuration is listed with favourites any more.
		FavoriteChords.setFavorite(instrument, "C", open, false);
		assertFalse(FavoriteChords.isFavorite(instrument, "C", open));
		assertTrue(InstrumentConfiguration.findWithFavorites().isEmpty());
	}

	@Test
	public void aTuningOfAnotherInstrumentIsRefused() {
		InstrumentRecord guitar = saveInstrument("Guitar", "Standard:E2-A2-D3-G3-B3-E4");
		InstrumentRecord other = saveInstrument("Baritone", "B:B1-E2-A2-D3-F#3-B3");
		// The guitar is paired with the baritone's default tuning, a tuning that belongs to
		// another instrument.
		InstrumentConfiguration configuration = new InstrumentConfiguration();
		configuration.instrument = guitar;
		configuration.tuning = other.getDefaultTuning();
		try {
			configuration.createInstrument();
			// AssertionError is not a RuntimeException, so it passes the catch below and fails the
			// test.
			throw new AssertionError("accepted a foreign tuning");
		} catch (RuntimeException expected) {
			assertEquals("Tuning is not linked to this Instrument.", expected.getMessage());
		}
	}

	@Test
	public void linkedIdsAboveTheSmallIntegerCacheStillMatch() {
		// The 130 filler instruments, which have no tunings, push the guitar's id to 131 on an
		// empty table. That is above 127, where Java stops reusing cached boxed Integers, so
		// linked ids compared as objects would no longer be the same instance.
		for (int i = 0; i < 130; i++) saveInstrument("Filler " + i);
		InstrumentRecord guitar = saveInstrument("Guitar", "Standard:E2-A2-D3-G3-B3-E4");
		InstrumentConfiguration configuration = new InstrumentConfiguration();
		configuration.instrument = InstrumentRecord.findByName("Guitar");
		configuration.tuning = TuningRecord.findByInstrument(guitar).get(0);
		configuration.save();
		assertEquals("Guitar", InstrumentConfiguration.findById(configuration.getId()).createInstrument().getName());
	}

	@Test
	public void deletingACustomInstrumentRemovesItsRows() {
		InstrumentRecord custom = saveInstrument("Baritone", "B:B1-E2-A2-D3-F#3-B3");
		Instrument instrument = custom.createDefaultInstrument();
		FavoriteChords.setFavorite(instrument, "E", ChordFingering.parse("0-2-2-1-0-0"), true);
		// the order of the instrument manager's delete: favourites, configurations, tunings, instrument
		List<InstrumentConfiguration> configurations = InstrumentConfiguration.findByInstrument(custom);
		// Favourites go before their configurations, and configurations before tunings, so no
		// remaining row points at one already deleted.
		for (InstrumentConfiguration configuration : configurations)
			for (FavoriteChord favorite : configuration.getFavorites()) favorite.delete();
		for (InstrumentConfiguration configuration : configurations) configuration.delete();
		for (TuningRecord tuning : TuningRecord.findByInstrument(custom)) tuning.delete();
		custom.delete();
		assertNull(InstrumentRecord.findByName("Baritone"));
		assertTrue(InstrumentConfiguration.findWithFavorites().isEmpty());
		// The query still uses the deleted record's id, and it must find no tunings left.
		assertTrue(TuningRecord.findByInstrument(custom).isEmpty());
	}
}
