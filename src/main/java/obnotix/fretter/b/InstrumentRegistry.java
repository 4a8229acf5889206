/*
 * Holds one shared list of instrument instances built once in the static initializer, and returns
 * it sorted by getName through InstrumentComparator on the first getInstruments call. The sorted
 * flag makes later calls skip the sort, so the same list object is returned each time and any
 * change a caller makes to it is seen by every later caller.
 */
package obnotix.fretter.b;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.instruments.Bouzouki;
import obnotix.fretter.instrumentation.instruments.FiveStringBanjo;
import obnotix.fretter.instrumentation.instruments.FourStringBanjo;
import obnotix.fretter.instrumentation.instruments.FourStringBass;
import obnotix.fretter.instrumentation.instruments.Guitar;
import obnotix.fretter.instrumentation.instruments.Lute;
import obnotix.fretter.instrumentation.instruments.Mandolin;
import obnotix.fretter.instrumentation.instruments.Pipa;
import obnotix.fretter.instrumentation.instruments.Ukelele;

/**
 * Fixed set of supported instruments, handed out sorted by getName on first request.
 */
public final class InstrumentRegistry {
    private static ArrayList<Instrument> instruments;
    private static boolean sorted;

    static {
        sorted = false;
        instruments = new ArrayList<Instrument>(Arrays.asList(
                new Guitar(),
                new FourStringBanjo(),
                new FiveStringBanjo(),
                new Lute(),
                new Mandolin(),
                new Ukelele(),
                new Bouzouki(),
                new Pipa(),
                new FourStringBass()));
    }

    public static ArrayList<Instrument> getInstruments() {
        if(!sorted) {
            // Sorting happens here rather than in the initializer, and it reorders the shared list
            // in place.
            Collections.sort(instruments, new InstrumentComparator());
            sorted = true;
        }

        return instruments;
    }
}
