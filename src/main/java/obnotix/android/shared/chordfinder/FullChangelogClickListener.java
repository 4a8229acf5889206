/*
 * Handler for the welcome dialog's Full Changelog button, which opens ChangeLog and expects a
 * result.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;
import android.content.Intent;

final class FullChangelogClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final BaseActivity activity;

	FullChangelogClickListener(final BaseActivity activity) { this.activity = activity; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Request code 13 must match the case in BaseActivity.onActivityResult that calls
		// showAnalyticsQuestion. Changing either number alone means no question is asked after the
		// changelog closes.
		activity.startActivityForResult(new Intent(activity, ChangeLog.class), 13);
	}
}
