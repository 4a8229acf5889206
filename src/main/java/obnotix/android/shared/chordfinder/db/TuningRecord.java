/*
 * Stores a named tuning as a note string tied to one instrument record, with flags for default and
 * custom tunings. It converts to a live Tuning by parsing the notes, and findMatching maps a live
 * Tuning back to its row by exact name and note string.
 */
package obnotix.android.shared.chordfinder.db;

import android.content.Context;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

import obnotix.android.shared.chordfinder.FretterApplication;
import obnotix.fretter.instrumentation.Tuning;

@Table(name = "tuning")
public class TuningRecord extends Model implements Comparable {

    private static Context appContext = FretterApplication.getContext();

    @Column(name = "instrument")
    public InstrumentRecord instrument;

    @Column(name = "name")
    public String name;

    @Column(name = "notes")
    public String notes;

    @Column(name = "isDefault")
    public boolean isDefault;

    @Column(name = "isCustom")
    public boolean isCustom;

    public int compareTo(Object other) {
        final TuningRecord otherTuning = (TuningRecord) other;
        // Sorts by name, then by notes, through the joined text; "Drop D" comes before "Standard"
        // because D precedes S.
        return (name + " " + notes).compareTo(otherTuning.name + " " + otherTuning.notes);
    }

    public synchronized static List<TuningRecord> findByInstrument(InstrumentRecord instrument) {
        return new Select().from(TuningRecord.class).where("instrument = " + instrument.getId()).execute();
    }

    public synchronized final Tuning toTuning() {
        Tuning tuning = Tuning.parse(notes);
        // The name is not part of the note string, so it is set separately after parsing.
        tuning.setName(name);
        return tuning;
    }

    public synchronized static TuningRecord findMatching(Tuning tuning, InstrumentRecord instrument) {
        List<TuningRecord> tunings = findByInstrument(instrument);
        for (TuningRecord tuningRecord : tunings) {
            // Both name and notes must match exactly; a renamed tuning with the same notes does
            // not match and gives null.
            if (tuningRecord.name.equals(tuning.getName()) && tuningRecord.notes.equals(tuning.getNoteString()))
                return tuningRecord;
        }
        return null;
    }

    public synchronized static TuningRecord findById(long tuningId) {
        return new Select().from(TuningRecord.class).where("id=" + tuningId).executeSingle();
    }
}
