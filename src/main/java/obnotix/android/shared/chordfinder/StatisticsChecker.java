/*
 * Analytics gate that reports tracking as on only when the user has enabled statistics, as read
 * through AppPreferences.
 */
package obnotix.android.shared.chordfinder;

import obnotix.android.shared.analytics.TrackingSwitch;

final class StatisticsChecker extends TrackingSwitch
{
	StatisticsChecker(FretterApplication app)
	{
		super();
	
		this.app = app;
	}
	final FretterApplication app;
	
	@Override
	public final boolean isOn()
	{
		return AppPreferences.isStatisticsEnabled();
	}

}
