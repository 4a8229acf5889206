package obnotix.fretter.b;

import java.util.Comparator;

import obnotix.fretter.instrumentation.Instrument;

/**
 * Orders instruments by getName alone, so instruments with equal names compare as equal.
 */
final class InstrumentComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Casts without checks; anything other than an Instrument throws ClassCastException.
        Instrument x = (Instrument) o1;
        Instrument y = (Instrument) o2;
        return x.getName().compareTo(y.getName());
    }
}
