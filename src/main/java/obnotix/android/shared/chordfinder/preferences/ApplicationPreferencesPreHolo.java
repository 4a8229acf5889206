/*
 * Pre-Holo preferences screen built on PreferenceActivity: it applies the app theme, loads the
 * shared application_preferences resource and appends one full inversions entry to the algorithm
 * category. Tapping that entry opens ApplicationPreferencesPreHolo2 through
 * FullInversionsClickListener, instead of showing a nested screen as the fragment does. Start
 * reports the screen to analytics and pause calls AppPreferences.startBackup.
 */
package obnotix.android.shared.chordfinder.preferences;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.StyleResources;
import obnotix.android.shared.chordfinder.PreferenceLayouts;
import obnotix.android.shared.analytics.AnalyticsTracker;

/**
 *
 * This represents the 'Preferences' activity.
 *
 */
public class ApplicationPreferencesPreHolo extends PreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The theme is set before super.onCreate so it is in place when the activity's window and
		// views are first created.
		setTheme(StyleResources.AppTheme);

		super.onCreate(savedInstanceState);

		addPreferencesFromResource(PreferenceLayouts.application_preferences);
		getPreferenceManager().createPreferenceScreen(this);

		Preference pref = new Preference(this);
		pref.setTitle(StringResources.full_inversions);
		pref.setSummary(StringResources.pref_summary_full_inversions);
		pref.setOnPreferenceClickListener(new FullInversionsClickListener(this));

		// Same lookup as the fragment: the resource must hold a PreferenceCategory under this key,
		// or the add below throws.
		PreferenceCategory category = (PreferenceCategory) this.getPreferenceScreen().findPreference(getString(StringResources.algorithm_category_key));

		category.addPreference(pref);

	}

	@Override protected void onStart() {
		AnalyticsTracker.trackScreen("Preferences");
		super.onStart();
	}

	@Override protected void onPause() {
		AppPreferences.startBackup();
		super.onPause();
	}

}
