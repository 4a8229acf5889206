/*
 * Builds the preference list from the application_preferences resource, then adds a nested screen
 * to the algorithm category with one checkbox per stored InstrumentRecord. Each checkbox shows the
 * record's stored full-inversions flag. When the instrument's default can be computed, it also
 * gets a summary naming that default. A FragmentPreferenceChangeListener writes each change back
 * to the record. The nested screen is built in code because its entries come from
 * InstrumentRecord.getAll().
 */
package obnotix.android.shared.chordfinder.preferences;

import android.app.Activity;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.PreferenceLayouts;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;

/**
 *
 * Shows the application preferences, with a sub-screen holding a
 * full inversions checkbox for every stored instrument.
 *
 */
public final class ApplicationPreferencesFragment extends PreferenceFragment
{
	/**
	 * Set from the constructor; null when the fragment is built through the no-argument
	 * constructor.
	 */
	final ApplicationPreferences activity;

	/**
	 * The activity passed in is kept only for reference. Framework code that recreates fragments
	 * uses the no-argument constructor, which keeps none.
	 */
	public ApplicationPreferencesFragment(ApplicationPreferences activity)
	{
		this.activity = activity;
	}

	public ApplicationPreferencesFragment()
	{
		this(null);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(PreferenceLayouts.application_preferences);

		PreferenceScreen pref_screen = getPreferenceManager().createPreferenceScreen(getActivity());
		pref_screen.setTitle(StringResources.full_inversions);
		pref_screen.setSummary(StringResources.pref_summary_full_inversions);
		// Each record gives one checkbox; with no records the sub-screen is still added, just
		// empty.
		for (InstrumentRecord record : InstrumentRecord.getAll())
		{
			CheckBoxPreference pref = new CheckBoxPreference(getActivity());

			pref.setTitle(record.name);
			boolean success = true;
			boolean defaultFullInversions = false;

			// Any exception from building the default instrument or reading its preference only
			// leaves the summary unset; the checkbox is still added.
			try
			{
				defaultFullInversions = InstrumentHelper.getFullInversionsPreference(getActivity(), record.createDefaultInstrument());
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

			// The checked state is taken from the database record each time the screen is built.
			pref.setChecked(record.fullInversions);
			// The key joins a fixed prefix with the record name, so two records with the same name
			// would share one key.
			pref.setKey("dbinstrument_full_inversions_" + record.name);

			// The listener finds the record by this checkbox's title, so the title must stay the
			// plain record name.
			pref.setOnPreferenceChangeListener(new FragmentPreferenceChangeListener(this));

			pref_screen.addPreference(pref);
		}

		// The cast needs the resource to define a PreferenceCategory under the
		// algorithm_category_key string; a missing key gives null here and the next line throws.
		PreferenceCategory category = (PreferenceCategory) this.getPreferenceScreen().findPreference(getString(StringResources.algorithm_category_key));
		category.addPreference(pref_screen);


	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

}
