/*
 * Database row marking one chord and fingering as a favorite for one instrument configuration;
 * FavoriteChords creates, finds and deletes these rows, and InstrumentConfiguration.getFavorites
 * lists them per configuration.
 */
package obnotix.android.shared.chordfinder.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import obnotix.fretter.base.ChordFingering;

@Table(name = "favorite_chordtype")
public class FavoriteChord extends Model {

    @Column(name = "instrument_configuration")
    public InstrumentConfiguration instrumentConfiguration;

    @Column(name = "chord")
    public String chord ;

    @Column(name = "chordfingering")
    public String chordFingering;

    public synchronized static FavoriteChord find(InstrumentConfiguration configuration, String chord, ChordFingering chordFingering) {
        // The fingering is matched by its toString form, the same text setFavorite stores; when no
        // row matches this yields null, which callers test.
        return new Select().from(FavoriteChord.class).where("instrument_configuration=" + configuration.getId() + " AND chord=? AND chordfingering=?", chord, chordFingering.toString()).executeSingle();
    }
}
