/*
 * Builds an explicit intent from the held pre-Holo activity and uses that same activity to start
 * ApplicationPreferencesPreHolo2; returning true marks the click as consumed.
 */
package obnotix.android.shared.chordfinder.preferences;

import android.content.Intent;
import android.preference.Preference;

// Opens the per-instrument full inversions screen.
final class FullInversionsClickListener implements Preference.OnPreferenceClickListener
{

	final ApplicationPreferencesPreHolo activity;

	FullInversionsClickListener(ApplicationPreferencesPreHolo activity)
	{
		this.activity = activity;
	}

	public final boolean onPreferenceClick(Preference preference)
	{
		Intent next_screen = new Intent(activity, ApplicationPreferencesPreHolo2.class);
		activity.startActivity(next_screen);
		return true;
	}

}
