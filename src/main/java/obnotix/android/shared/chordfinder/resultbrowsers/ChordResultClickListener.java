/*
 * Opens ZoomedResult for a tapped fingering, carrying over the current activity's intent through
 * InstrumentIntentBuilder and adding the fingering index.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;

final class ChordResultClickListener implements View.OnClickListener
{
	final DiagramResultAdapter adapter;

	ChordResultClickListener(DiagramResultAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public final void onClick(View view)
	{
		// Each clickable view must have its id set to its fingering index.
		int fingeringIndex = view.getId();
		Intent intent = new Intent(adapter.activity, ZoomedResult.class);
		intent = (new InstrumentIntentBuilder(intent)).copyFrom(adapter.activity.getIntent()).setChordFingeringIndex(fingeringIndex).intent;
		adapter.activity.startActivity(intent);
	}
}
