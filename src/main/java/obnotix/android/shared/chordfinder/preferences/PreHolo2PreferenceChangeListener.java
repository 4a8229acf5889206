/*
 * Pre-Holo counterpart of FragmentPreferenceChangeListener with the same steps: the checkbox title
 * is used as the record name for InstrumentRecord.findByName, and the new value goes into
 * fullInversions before the record is saved.
 */
package obnotix.android.shared.chordfinder.preferences;

import android.preference.Preference;

import obnotix.android.shared.chordfinder.db.InstrumentRecord;

/**
 *
 * Reacts to changes in the preferences.
 *
 */
final class PreHolo2PreferenceChangeListener implements Preference.OnPreferenceChangeListener
{

	final ApplicationPreferencesPreHolo2 activity;

	PreHolo2PreferenceChangeListener(ApplicationPreferencesPreHolo2 activity)
	{
		this.activity = activity;
	}

	public final boolean onPreferenceChange(Preference preference, Object newValue)
	{
		InstrumentRecord instrument_record = InstrumentRecord.findByName(preference.getTitle().toString());

		// The cast relies on the preference being a CheckBoxPreference, whose new value arrives as
		// a Boolean.
		instrument_record.fullInversions = (Boolean) newValue;

		instrument_record.save();

		// True lets the checkbox take the new checked state.
		return true;
	}

}
