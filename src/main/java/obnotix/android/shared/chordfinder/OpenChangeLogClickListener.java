/*
 * Handler for the info dialog's Full Changelog button, which opens the ChangeLog activity.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenChangeLogClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final BaseActivity activity;

	/**
	 * The activity serves both as the Intent's context and as the starter.
	 */
	OpenChangeLogClickListener(final BaseActivity activity) { this.activity = activity; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Uses plain startActivity, unlike FullChangelogClickListener, so returning from ChangeLog
		// here never reaches the code 13 branch of onActivityResult.
		activity.startActivity(new Intent(activity, ChangeLog.class));
	}
}
