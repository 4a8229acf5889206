/*
 * Stores an instrument definition with its string count and full-inversions flag, and turns it
 * plus a stored tuning into a live Instrument. Editable records become plain Instrument objects,
 * while others go through the built-in name mapping in InstrumentHelper. getAll returns records
 * sorted by case-insensitive name, and findByName scans that list.
 */
package obnotix.android.shared.chordfinder.db;

import android.content.Context;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.Collections;
import java.util.List;

import obnotix.android.shared.chordfinder.FretterApplication;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.fretter.instrumentation.Instrument;

@Table(name = "Instrument")
public class InstrumentRecord extends Model implements Comparable {

    static Context appContext = FretterApplication.getContext();

    @Column(name = "name")
    public  String name;

    @Column(name = "fullInversions")
    public  boolean fullInversions;

    @Column(name = "stringCount")
    public  int stringCount;

    @Column(name = "editable")
    public  boolean editable;

    @Override
    public int compareTo(Object other) {
        // Ignores case, so "lute" and "Lute" compare equal.
        return name.compareToIgnoreCase(((InstrumentRecord)other).name);
    }

    public synchronized final List<TuningRecord> getTunings() {
        return TuningRecord.findByInstrument(this);
    }

    public synchronized final TuningRecord getDefaultTuning() {
        List<TuningRecord> tunings = getTunings();
        // Picks the first tuning flagged as default; with none flagged it falls back to the first
        // row, and an instrument with no tunings throws IndexOutOfBoundsException.
        for (TuningRecord tuningRecord : tunings)
            if (tuningRecord.isDefault) return tuningRecord;
        return tunings.get(0);
    }

    public synchronized final Instrument createDefaultInstrument() {
        return createInstrument(getDefaultTuning());
    }

    public synchronized final Instrument createInstrument(TuningRecord tuning) {
        Instrument instrument;
        if (editable) {
            instrument = new Instrument(name, tuning.toTuning());
        } else {
            instrument = InstrumentHelper.createInstrument(name, tuning.toTuning());
        }
        return instrument;
    }

    public synchronized static List<InstrumentRecord> getAll() {
        final List<InstrumentRecord> instruments = new Select().all().from(InstrumentRecord.class).execute();
        // Sorted in place with compareTo above, so the order ignores case.
        Collections.sort(instruments);
        return instruments;
    }

    public synchronized static InstrumentRecord findById(long id) {
        return new Select().from(InstrumentRecord.class).where("id = " +id).executeSingle();
    }

    public synchronized static InstrumentRecord findByName(String instrumentName) {
        for (InstrumentRecord instrumentRecord : getAll()) {
            // Unlike the sort, this match is exact and case-sensitive; the first equal name wins,
            // and null means no record exists.
            if (instrumentRecord.name.equals(instrumentName)) return instrumentRecord;
        }
        return null;
    }

    public String toString() {
        return name;
    }
}
