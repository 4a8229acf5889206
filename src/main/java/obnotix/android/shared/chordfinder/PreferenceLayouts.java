/*
 * Exposes the two preference screen XML ids from R as public constants.
 */
package obnotix.android.shared.chordfinder;

/**
 * Preference screen resource ids.
 */
public final class PreferenceLayouts
{
	public static final int application_preferences = R.xml.application_preferences;
	public static final int app_preferences_empty = R.xml.app_preferences_empty;
}
