/*
 * Handler for the info dialog's Recent Changes button, which replaces that dialog with the welcome
 * dialog.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;

final class ShowWelcomeDialogClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final BaseActivity activity;

	ShowWelcomeDialogClickListener(final BaseActivity activity) { this.activity = activity; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The info dialog is dismissed first, so only the welcome dialog remains.
		// showWelcomeDialog is protected, and it is reachable here because both classes share a
		// package.
		dialog.dismiss();
		activity.showWelcomeDialog();
	}
}
