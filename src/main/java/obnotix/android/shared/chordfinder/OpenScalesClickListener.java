/*
 * Click handler for a dashboard view that opens the Scales screen.
 */
package obnotix.android.shared.chordfinder;

import android.view.View;

final class OpenScalesClickListener implements View.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final MainDashboard dashboard;

	/**
	 * The dashboard is kept only as the context passed to launchScreen.
	 */
	OpenScalesClickListener(final MainDashboard dashboard) { this.dashboard = dashboard; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(View v)
	{
		// Screen selection goes through the static launchScreen with MainMenuItem.Scales, so
		// routing stays in MainDashboard.
		MainDashboard.launchScreen(dashboard, MainMenuItem.Scales);
	}
}
