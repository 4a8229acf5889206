package obnotix.android.shared.chordfinder.db;

import obnotix.fretter.b.InstrumentRegistry;

public final class DatabaseCheck {
    /**
     * Only the counts are compared, so a renamed or swapped instrument with the same total is not
     * detected.
     */
    public static boolean isOutOfSync() {
        // Out of sync when the stored instrument count differs from the registry's.
        return InstrumentRecord.getAll().size() != InstrumentRegistry.getInstruments().size();
    }
}
