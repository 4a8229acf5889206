/*
 * Negative button of the analytics question, which stores a refusal. The question was already
 * marked as asked before the dialog appeared, so this only records the choice.
 */
package obnotix.android.shared.chordfinder;

import android.content.DialogInterface;

final class OptOutAnalyticsClickListener implements DialogInterface.OnClickListener
{
	// -----------------------------------------------------------------------------------------------------------
	// Constructor.
	// -----------------------------------------------------------------------------------------------------------

	final BaseActivity activity;

	/**
	 * The activity reference is kept, but onClick uses only the static AppPreferences setter.
	 */
	OptOutAnalyticsClickListener(final BaseActivity activity) { this.activity = activity; }

	// -----------------------------------------------------------------------------------------------------------
	// Callbacks.
	// -----------------------------------------------------------------------------------------------------------

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		// Disable statistics.
		AppPreferences.setStatisticsEnabled(false);

		// Ok, dismiss.
		dialog.dismiss();
	}
}
