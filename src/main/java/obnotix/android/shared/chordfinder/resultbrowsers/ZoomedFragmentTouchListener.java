/*
 * Forwards every touch on its view to the fragment's gestureDetector and returns the detector's
 * result as whether the touch was consumed.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.view.MotionEvent;
import android.view.View;

final class ZoomedFragmentTouchListener implements View.OnTouchListener
{
	final ZoomedChordFingeringFragment fragment;

	ZoomedFragmentTouchListener(ZoomedChordFingeringFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		return fragment.gestureDetector.onTouchEvent(motionevent);
	}
}
