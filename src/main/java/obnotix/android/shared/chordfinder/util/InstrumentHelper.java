/*
 * Helpers that bridge live Instrument objects, stored records and app resources. One reads the
 * per-instrument full-inversions preference chosen by exact runtime class, another reads the
 * stored full-inversions flag by instrument name, and createInstrument maps built-in names to
 * Instrument subclasses, falling back to a stored record. A last helper turns a diagram mode into
 * its localized label.
 */
package obnotix.android.shared.chordfinder.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.diagram.DiagramMode;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;
import obnotix.fretter.instrumentation.instruments.Bouzouki;
import obnotix.fretter.instrumentation.instruments.FiveStringBanjo;
import obnotix.fretter.instrumentation.instruments.FourStringBanjo;
import obnotix.fretter.instrumentation.instruments.FourStringBass;
import obnotix.fretter.instrumentation.instruments.Guitar;
import obnotix.fretter.instrumentation.instruments.Lute;
import obnotix.fretter.instrumentation.instruments.Mandolin;
import obnotix.fretter.instrumentation.instruments.Pipa;
import obnotix.fretter.instrumentation.instruments.Ukelele;

public final class InstrumentHelper {
    /**
     * The instrument's class, not its name, selects the preference key, and the context resolves
     * that key from string resources.
     */
    public static boolean getFullInversionsPreference(final Context context, Instrument instrument) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean fullInversions;
        // Matching uses exact class equality, so a subclass of Guitar falls through to the
        // exception rather than using the guitar key.
        if (instrument.getClass() == Guitar.class) {
            // Guitar defaults to false when the preference was never set; every branch uses its
            // own key, and only Guitar and Lute default to false.
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_guitar_preferences_key), false);
        }
        else if (instrument.getClass() == FourStringBanjo.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_4string_banjo_preferences_key), true);
        }
        else if (instrument.getClass() == FiveStringBanjo.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_5string_banjo_preferences_key), true);
        }
        else if (instrument.getClass() == Ukelele.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_ukelele_preferences_key), true);
        }
        else if (instrument.getClass() == Mandolin.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_mandolin_preferences_key), true);
        }
        else if (instrument.getClass() == Lute.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_lute_preferences_key), false);
        }
        else if (instrument.getClass() == Pipa.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_pipa_preferences_key), true);
        }
        else if (instrument.getClass() == Bouzouki.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_bouzouki_preferences_key), true);
        }
        else if (instrument.getClass() == FourStringBass.class) {
            fullInversions = preferences.getBoolean(context.getString(obnotix.android.shared.chordfinder.StringResources.full_inversions_4string_bass_preferences_key), true);
        }
        else {
            // Any class not listed, including a plain Instrument built from an editable record,
            // ends here.
            throw new RuntimeException("Not known instrument");
        }
        return fullInversions;
    }

    public static boolean isFullInversions(Instrument instrument) {
        // Unlike the preference lookup above, this reads the flag stored on the database record,
        // keyed by exact name.
        InstrumentRecord instrumentRecord = InstrumentRecord.findByName(instrument.getName());
        // A missing record is an error rather than a default value.
        if (instrumentRecord == null) throw new RuntimeException("Instrument not found in database");
        return instrumentRecord.fullInversions;
    }

    /**
     * Built-in names map to their subclasses; both "Ukulele" and "Ukelele" give an Ukelele. Any
     * other name must exist as a record and is built from it, then set to the tuning passed in.
     */
    public static Instrument createInstrument(String name, Tuning tuning) {

        Instrument instrument;
        // Names match exactly and case-sensitively; "guitar" skips every built-in branch and goes
        // to the record lookup.
        if (name.equals("Guitar")) {
            // Each built-in branch passes the tuning straight to the subclass constructor, with no
            // database access.
            instrument = new Guitar(tuning);
        }
        else if (name.equals("4-string Banjo")) {
            instrument = new FourStringBanjo(tuning);
        }
        else if (name.equals("5-string Banjo")) {
            instrument = new FiveStringBanjo(tuning);
        }
        else if (name.equals("Ukulele") ) {
            instrument = new Ukelele(tuning);
        }
        else if (name.equals("Mandolin") ) {
            instrument = new Mandolin(tuning);
        }
        else if (name.equals("Lute") ) {
            instrument = new Lute(tuning);
        }
        else if (name.equals("Bouzouki") ) {
            instrument = new Bouzouki(tuning);
        }
        else if (name.equals("Pipa") ) {
            instrument = new Pipa(tuning);
        }
        else if (name.equals("4-string Bass")) {
            instrument = new FourStringBass(tuning);
        }
        else if (name.equals("Ukelele")) {
            instrument = new Ukelele(tuning);
        }
        else {
            // Names outside the built-in list must already be stored; an unknown name throws
            // IllegalArgumentException with no message.
            InstrumentRecord record = InstrumentRecord.findByName(name);
            if (record == null) {
                throw new IllegalArgumentException();
            }
            // The record's default tuning is built first and then replaced with the requested one,
            // so the result carries the caller's tuning.
            instrument = record.createDefaultInstrument();
            instrument.setTuning(tuning);
        }
        return instrument;
    }

    public static String getDiagramModeName(Context context, DiagramMode diagramMode) {
        final String modeName;
        // Switching on a null mode throws NullPointerException.
        switch (diagramMode) {
            case NORMAL:
                // Labels come from string resources, so they follow the device language.
                modeName = context.getString(obnotix.android.shared.chordfinder.StringResources.diagram_mode_normal);
                break;
            case NOTE_NAMES:
                modeName = context.getString(obnotix.android.shared.chordfinder.StringResources.diagram_mode_note_names);
                break;
            case COMPONENT_INTERVALS:
                modeName = context.getString(obnotix.android.shared.chordfinder.StringResources.diagram_mode_component_intervals);
                break;
            case FRET_HEIGHTS:
                modeName = context.getString(obnotix.android.shared.chordfinder.StringResources.diagram_mode_fret_heights);
                break;
            // Any mode not listed yields an empty label rather than an error.
            default:
                modeName = "";
        }
        return modeName;
    }
}
