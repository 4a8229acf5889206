/*
 * Dialog button handler that builds the full-version upgrade intent from the dashboard.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;
import android.content.Intent;

import obnotix.android.shared.AdType;
import obnotix.android.shared.AppProduct;
import obnotix.android.shared.HelpEntry;
import obnotix.android.shared.IntentUtils;

final class UpgradeDialogClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final MainDashboard dashboard;

	/**
	 * The dashboard is the context for both building and resolving the intent.
	 */
	UpgradeDialogClickListener(final MainDashboard dashboard) { this.dashboard = dashboard; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Uses the same package name, product, ad type and label string as BaseActivity's Full
		// Version menu item. Only HelpEntry.Dialog differs, which marks this dialog as the source.
		// Launched when it resolves; otherwise launchShare shows the market-not-available dialog.
		final Intent upgrade = IntentUtils.buildUpgradeIntent("obnotix.android.chordfinder",
						AppProduct.FretterLite,
						AdType.UpgradeToPaid,
						HelpEntry.Dialog,
						"Fretter+FullVersion");
		IntentUtils.launchShare(dashboard, IntentUtils.canResolve(dashboard, upgrade) ? upgrade : null);
	}
}
