/*
 * Turns horizontal flings on the zoomed fingering into chord playback through
 * ZoomedChordFingeringFragment.playChord, where the direction picks its boolean argument, and logs
 * the direction to analytics.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.view.GestureDetector;
import android.view.MotionEvent;

import obnotix.android.shared.analytics.AnalyticsTracker;

final class ZoomedFragmentSwipeListener extends GestureDetector.SimpleOnGestureListener
{
	final ZoomedChordFingeringFragment fragment;

	ZoomedFragmentSwipeListener(ZoomedChordFingeringFragment fragment)
	{
		this.fragment = fragment;
	}

	/**
	 * The byte argument is ignored.
	 */
	ZoomedFragmentSwipeListener(ZoomedChordFingeringFragment fragment, byte byte0)
	{
		this(fragment);
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		boolean handled;
		// Only horizontal travel counts, and velocity is ignored: a fling from x=100 to x=200
		// covers 100 pixels, beyond 75, and plays, while one from 100 to 150 returns false.
		if(e2.getX() - e1.getX() > 75F)
		{
			// A swipe to the right strums the chord upwards, a swipe to the left strums it back
			// down.
			ZoomedChordFingeringFragment.playChord(fragment, false);
			handled = true;
			AnalyticsTracker.trackEvent("NormalChordFinder", "ZoomedResultSwipe", "LeftToRight");
		} else
		if(e1.getX() - e2.getX() > 75F)
		{
			ZoomedChordFingeringFragment.playChord(fragment, true);
			handled = true;
			AnalyticsTracker.trackEvent("NormalChordFinder", "ZoomedResultSwipe", "RightToLeft");
		} else
		{
			handled = false;
		}
		return handled;
	}
}
