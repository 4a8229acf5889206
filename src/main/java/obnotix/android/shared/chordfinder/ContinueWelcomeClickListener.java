/*
 * Handler for the welcome dialog's Continue button, which moves on to the analytics opt-in
 * question.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;

final class ContinueWelcomeClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final BaseActivity activity;

	ContinueWelcomeClickListener(final BaseActivity activity) { this.activity = activity; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// The welcome dialog is dismissed before asking. showAnalyticsQuestion may return without
		// showing anything, when the question was already asked or isLite is true, and in that
		// case no dialog remains open.
		dialog.dismiss();
		activity.showAnalyticsQuestion();
	}
}
