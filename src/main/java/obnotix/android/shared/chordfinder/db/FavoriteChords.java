/*
 * Reads and toggles favorite chords for a live Instrument by mapping it to stored rows: the
 * instrument record by name, the tuning record by name and notes, then the configuration by capo.
 * Setting a favorite creates the configuration on first use, then adds or removes a FavoriteChord
 * row as needed.
 */
package obnotix.android.shared.chordfinder.db;

import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

public final class FavoriteChords {
    public static boolean isFavorite(Instrument instrument, String chord, ChordFingering chordFingering) {
        // The instrument name and its tuning must already be stored, because the lookups below
        // dereference both records.
        InstrumentRecord instrumentRecord = InstrumentRecord.findByName(instrument.getName());
        InstrumentConfiguration configuration =
                InstrumentConfiguration.find(instrumentRecord,
                        TuningRecord.findMatching(instrument.getTuning(), instrumentRecord),
                        instrument.getCapo());
        return configuration != null && FavoriteChord.find(configuration, chord, chordFingering) != null;
    }

    public static void setFavorite(Instrument instrument, String chord, ChordFingering chordFingering, boolean favorite) {
        InstrumentRecord instrumentRecord = InstrumentRecord.findByName(instrument.getName());
        TuningRecord tuningRecord = TuningRecord.findMatching(instrument.getTuning(), instrumentRecord);
        InstrumentConfiguration configuration =
                InstrumentConfiguration.find(instrumentRecord, tuningRecord, instrument.getCapo());

        if (configuration == null) {
            configuration = new InstrumentConfiguration();
            configuration.instrument = instrumentRecord;
            configuration.tuning = tuningRecord;
            configuration.capo = instrument.getCapo();
            configuration.save();
        }

        FavoriteChord favoriteChord = FavoriteChord.find(configuration, chord, chordFingering);
        // A row is added only when none exists, so repeated calls make no duplicates; clearing
        // deletes the row but keeps the configuration, which findWithFavorites then skips.
        if (favoriteChord == null && favorite) {
            favoriteChord = new FavoriteChord();
            favoriteChord.chord = chord;
            favoriteChord.chordFingering = chordFingering.toString();
            favoriteChord.instrumentConfiguration = configuration;
            favoriteChord.save();
        }
        else {
            if (favoriteChord != null && !favorite) favoriteChord.delete();
        }
    }
}
