/*
 * Steps to the previous fingering and redraws, wrapping before the start: with three fingerings,
 * index 0 becomes -1, then 2.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.view.View;

final class ZoomedResultPreviousListener implements android.view.View.OnClickListener
{
	final ZoomedResult result;

	ZoomedResultPreviousListener(ZoomedResult result)
	{
		this.result = result;
		
	}

	@Override
	public final void onClick(View view)
	{
		result.index = -1 + result.index;
		if(result.index < 0)
			result.index = -1 + result.fingerings.size();
		result.refreshView();
	}
}
