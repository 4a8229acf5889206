/*
 * Passes the new checked state to FavoriteChords.setFavorite along with the instrument, the
 * chord's text form and the current fingering; only checking the box, not unchecking it, logs an
 * analytics event.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.widget.CompoundButton;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.db.FavoriteChords;

final class ZoomedResultFavoriteListener implements android.widget.CompoundButton.OnCheckedChangeListener
{
	final ZoomedResult result;

	ZoomedResultFavoriteListener(ZoomedResult result)
	{
		this.result = result;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		FavoriteChords.setFavorite(result.instrument, result.chord.toString(), result.getCurrentFingering(), isChecked);
		if(isChecked)
			AnalyticsTracker.trackEvent("NormalChordFinder", "Favorite", result.chord.toString());
	}
}
