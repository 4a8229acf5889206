/*
 * Orders instrument configurations by ascending capo, the last tie-breaker in
 * InstrumentConfiguration.compareTo; other argument types fail the casts.
 */
package obnotix.android.shared.chordfinder.db;

import java.util.Comparator;

 final class ByCapo implements Comparator {

    final InstrumentConfiguration configuration;


    ByCapo(InstrumentConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final int compare(Object v1, Object v2) {
        InstrumentConfiguration config1 = (InstrumentConfiguration) v1;
        InstrumentConfiguration config2 = (InstrumentConfiguration) v2;
        // Uses a boxed comparison rather than subtraction, so capo 2 against capo 5 yields a
        // negative value.
        return Integer.valueOf(config1.capo).compareTo(config2.capo);
    }
}
