/*
 * Change listener for the fragment's per-instrument checkboxes: it looks up the InstrumentRecord
 * whose name equals the checkbox title, stores the new Boolean as its fullInversions flag and
 * saves it.
 */
package obnotix.android.shared.chordfinder.preferences;

import android.preference.Preference;

import obnotix.android.shared.chordfinder.db.InstrumentRecord;

final class FragmentPreferenceChangeListener implements Preference.OnPreferenceChangeListener 
{
	final ApplicationPreferencesFragment fragment;

	FragmentPreferenceChangeListener(ApplicationPreferencesFragment fragment) {
		this.fragment = fragment;
	}

	public final boolean onPreferenceChange(Preference preference, Object newValue) {

		InstrumentRecord record = InstrumentRecord.findByName(preference.getTitle().toString());

		record.fullInversions = (Boolean)newValue;

		record.save();

		// Returning true lets the checkbox accept and keep the new state.
		return true;
	}

}
