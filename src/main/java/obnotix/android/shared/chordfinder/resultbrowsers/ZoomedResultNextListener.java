/*
 * Steps to the next fingering and redraws, wrapping past the end: with three fingerings, index 2
 * becomes 3, then 0.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.view.View;

final class ZoomedResultNextListener implements View.OnClickListener
{
	final ZoomedResult result;

	ZoomedResultNextListener(ZoomedResult result)
	{
		this.result = result;
	}

	@Override
	public final void onClick(View view)
	{
		result.index = 1 + result.index;
		if(result.index >= result.fingerings.size())
			result.index = 0;
		result.refreshView();
	}
}
