/*
 * Click handler for a dashboard view that opens the ReverseChords screen.
 */
package obnotix.android.shared.chordfinder;

import android.view.View;

final class OpenReverseChordsClickListener implements View.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final MainDashboard dashboard;

	/**
	 * The dashboard is kept only as the context passed to launchScreen.
	 */
	OpenReverseChordsClickListener(final MainDashboard dashboard) { this.dashboard = dashboard; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(View v)
	{
		// Screen selection goes through the static launchScreen with MainMenuItem.ReverseChords,
		// so routing stays in MainDashboard.
		MainDashboard.launchScreen(dashboard, MainMenuItem.ReverseChords);
	}
}
