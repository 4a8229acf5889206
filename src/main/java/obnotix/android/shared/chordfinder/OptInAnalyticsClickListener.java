/*
 * Positive button of the analytics question, which turns statistics on. The asked flag was set
 * before the dialog was shown, so this only records the choice.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;

final class OptInAnalyticsClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final BaseActivity activity;

	/**
	 * The activity reference is kept, but onClick uses only the static AppPreferences setter.
	 */
	OptInAnalyticsClickListener(final BaseActivity activity) { this.activity = activity; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Enable statistics.
		AppPreferences.setStatisticsEnabled(true);

		// Ok, dismiss.
		dialog.dismiss();
	}
}
