/*
 * Screens that MainDashboard.launchScreen accepts from listeners and the Preferences menu item.
 */
package obnotix.android.shared.chordfinder;

public enum MainMenuItem
{
	Chords,
	ReverseChords,
	Scales,
	Favorites,
	Preferences,
	Instrument,
}
