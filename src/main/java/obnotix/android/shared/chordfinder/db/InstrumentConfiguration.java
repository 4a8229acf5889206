/*
 * Stores one instrument, tuning and capo combination as a row that favorite chords point to.
 * Instances sort by instrument name, tuning name, tuning notes and capo through a comparator
 * chain, and can rebuild a live Instrument from their linked records. The static finders build
 * WHERE clauses by concatenating record ids, and findWithFavorites runs one extra favorites query
 * per configuration.
 */
package obnotix.android.shared.chordfinder.db;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.comparators.ComparatorChain;
import obnotix.fretter.instrumentation.Instrument;

@Table(name = "instrument_configuration")
public class InstrumentConfiguration extends Model implements Comparable{

    @Column(name = "instrument")
    public InstrumentRecord instrument;

    @Column(name = "tuning")
    public TuningRecord tuning;

    @Column(name = "capo")
    public int capo;

    @Override
    public int compareTo(Object other) {
        InstrumentConfiguration otherConfiguration = (InstrumentConfiguration) other;
        // Comparators run in the order added and the first non-zero result wins; for two
        // configurations with the same instrument and tuning but capo 0 and capo 3, only ByCapo
        // decides, giving a negative result.
        ComparatorChain comparator = new ComparatorChain();
        comparator.addComparator(new ByInstrumentName(this));
        comparator.addComparator(new ByTuningName(this));
        comparator.addComparator(new ByTuningNotes(this));
        comparator.addComparator(new ByCapo(this));
        return comparator.compare(this, otherConfiguration);
    }

    public synchronized final Instrument createInstrument() {
        // The tuning must belong to this configuration's instrument record, or the build is
        // refused with a RuntimeException.
        if (!tuning.instrument.getId().equals(instrument.getId()))
            throw new RuntimeException("Tuning is not linked to this Instrument.");

        Instrument instrument = this.instrument.createInstrument(tuning);
        // Capo is applied after building because the record creates the instrument from the tuning
        // alone.
        instrument.setCapo(capo);
        return instrument;
    }

    public synchronized static InstrumentConfiguration findById(long selectedInstrumentConfigurationId) {
        return new Select().from(InstrumentConfiguration.class).where("id = " + selectedInstrumentConfigurationId).executeSingle();
    }

    public synchronized static List<InstrumentConfiguration> findWithFavorites() {
        List<InstrumentConfiguration> all = new Select().from(InstrumentConfiguration.class).execute();
        List<InstrumentConfiguration> withFavorites = new ArrayList<InstrumentConfiguration>();
        for (InstrumentConfiguration configuration : all) {
            // Configurations left behind after their last favorite is removed are filtered out
            // here.
            if (configuration.getFavorites().size() > 0) {
                withFavorites.add(configuration);
            }
        }
        return withFavorites;
    }

    public synchronized final List<FavoriteChord> getFavorites() {
        return new Select().from(FavoriteChord.class).where("instrument_configuration = " + getId()).execute();
    }

    public synchronized static List<InstrumentConfiguration> findByInstrument(InstrumentRecord instrument) {
        return new Select().from(InstrumentConfiguration.class).where("instrument=" + instrument.getId()).execute();
    }

    public synchronized static InstrumentConfiguration find(InstrumentRecord instrument, TuningRecord tuning, int capo) {

        // Returns the first matching row or null, which setFavorite uses to decide whether to
        // create one.
        return new Select().from(InstrumentConfiguration.class).
                where( "instrument=" + instrument.getId() + " AND tuning=" + tuning.getId() + " AND capo=" + capo).executeSingle();
    }

    public synchronized static List<InstrumentConfiguration> findByInstrumentAndTuning(InstrumentRecord instrument, TuningRecord tuning) {

        return new Select().from(InstrumentConfiguration.class).
                where( "instrument=" + instrument.getId() + " AND tuning=" + tuning.getId()).execute();
    }
}
