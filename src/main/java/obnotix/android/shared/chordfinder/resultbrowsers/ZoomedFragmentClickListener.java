package obnotix.android.shared.chordfinder.resultbrowsers;

import android.view.View;

/**
 * A tap on the zoomed fingering cycles its display mode.
 */
final class ZoomedFragmentClickListener implements View.OnClickListener
{
	final ZoomedChordFingeringFragment fragment;

	ZoomedFragmentClickListener(ZoomedChordFingeringFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		ZoomedChordFingeringFragment.cycleDisplayMode(fragment);
	}
}
