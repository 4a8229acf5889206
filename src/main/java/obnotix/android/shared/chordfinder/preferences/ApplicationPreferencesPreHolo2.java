/*
 * Second pre-Holo screen, reached from the full inversions entry. It loads an empty preference
 * resource and fills the root screen with one checkbox per stored InstrumentRecord. Each checkbox
 * shows the record's stored flag and, when computable, a summary with the default. A
 * PreHolo2PreferenceChangeListener saves each change to the record. Pause calls
 * AppPreferences.startBackup.
 */
package obnotix.android.shared.chordfinder.preferences;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.StyleResources;
import obnotix.android.shared.chordfinder.PreferenceLayouts;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;

/**
 * Lists a full inversions checkbox for every stored instrument.
 */
public class ApplicationPreferencesPreHolo2 extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		setTheme(StyleResources.AppTheme);

		super.onCreate(savedInstanceState);

		// The empty resource supplies the root screen that the loop below fills; without it
		// getPreferenceScreen would have nothing to add to.
		addPreferencesFromResource(PreferenceLayouts.app_preferences_empty);

		this.setTitle(StringResources.full_inversions);

		for (InstrumentRecord record : InstrumentRecord.getAll())
		{
			CheckBoxPreference pref = new CheckBoxPreference(this);

			pref.setTitle(record.name);
			boolean success = true;
			boolean defaultFullInversions = false;

			// If computing the default throws, success stays false and the summary is left unset,
			// e.g. a failing createDefaultInstrument still yields a checkbox titled with the
			// record name.
			try
			{
				defaultFullInversions = InstrumentHelper.getFullInversionsPreference(this, record.createDefaultInstrument());
			}
			catch (Exception e)
			{
				success = false;
			}

			if (success)
			{
				String setting = (defaultFullInversions ? getString(StringResources.on) : getString(StringResources.off));
				pref.setSummary(getString(StringResources.default_) + ": " + setting);
			}

			pref.setChecked(record.fullInversions);
			// The key joins a fixed prefix with the record name; the change listener instead finds
			// the record through the title, which is also the name.
			pref.setKey("dbinstrument_full_inversions_" + record.name);

			pref.setOnPreferenceChangeListener(new PreHolo2PreferenceChangeListener(this));

			this.getPreferenceScreen().addPreference(pref);
		}
	}

	@Override protected void onPause() {
		AppPreferences.startBackup();

		super.onPause();
	}

}
