/*
 * Orders configurations by the name of their instrument record, case-sensitively, as the first
 * comparator in InstrumentConfiguration.compareTo.
 */
package obnotix.android.shared.chordfinder.db;

import java.util.Comparator;

 final class ByInstrumentName implements Comparator {

    final InstrumentConfiguration configuration;


    ByInstrumentName(InstrumentConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final int compare(Object v1, Object v2) {
        InstrumentConfiguration config1 = (InstrumentConfiguration) v1;
        InstrumentConfiguration config2 = (InstrumentConfiguration) v2;
        // Plain String order puts "guitar" after "Ukulele", unlike InstrumentRecord.compareTo,
        // which ignores case; a null instrument throws here.
        return config1.instrument.name.compareTo(config2.instrument.name);
    }
}
