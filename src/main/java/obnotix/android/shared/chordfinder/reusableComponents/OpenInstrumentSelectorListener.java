/*
 * Opens DBInstrumentSelector when clicked; FLAG_ACTIVITY_CLEAR_TOP means that if the selector is
 * already in the task, the activities above it are closed instead of a second copy being stacked.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.instrumentselection.DBInstrumentSelector;

final class OpenInstrumentSelectorListener implements View.OnClickListener
{
	final NavigationDrawerActivity activity;

	OpenInstrumentSelectorListener(NavigationDrawerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(activity, DBInstrumentSelector.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
}
