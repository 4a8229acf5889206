/*
 * Orders configurations by their tuning's stored note string, the third comparator in
 * InstrumentConfiguration.compareTo, used when instrument and tuning names are equal.
 */
package obnotix.android.shared.chordfinder.db;

import java.util.Comparator;

 final class ByTuningNotes implements Comparator {

    final InstrumentConfiguration configuration;


    ByTuningNotes(InstrumentConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final int compare(Object v1, Object v2) {
        InstrumentConfiguration config1 = (InstrumentConfiguration) v1;
        InstrumentConfiguration config2 = (InstrumentConfiguration) v2;
        // Compares the raw text, not pitches.
        return config1.tuning.notes.compareTo(config2.tuning.notes);
    }
}
