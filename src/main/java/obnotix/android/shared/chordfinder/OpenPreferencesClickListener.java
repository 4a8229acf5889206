/*
 * Click handler for a dashboard view that opens the Preferences screen.
 */
package obnotix.android.shared.chordfinder;

import android.view.View;

final class OpenPreferencesClickListener implements View.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final MainDashboard dashboard;

	/**
	 * The dashboard is kept only as the context passed to launchScreen.
	 */
	OpenPreferencesClickListener(final MainDashboard dashboard) { this.dashboard = dashboard; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(View v)
	{
		// The same call BaseActivity makes for menu id 1, so the button and the menu item reach
		// one route.
		MainDashboard.launchScreen(dashboard, MainMenuItem.Preferences);
	}
}
