/*
 * Application subclass that publishes itself as a static context before super.onCreate, so that
 * ActiveAndroid initialization and AppPreferences can use it. It then wires analytics through a
 * StatisticsChecker gate that follows the user's statistics setting, sets the log level from the
 * APK's debuggable flag, and starts ad tracking.
 */
package obnotix.android.shared.chordfinder;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.activeandroid.app.Application;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.analytics.CustomDimension;
import obnotix.android.shared.log.LogLevel;
import obnotix.android.shared.log.Logger;
import obnotix.android.shared.tracking.AdTracker;
import obnotix.fretter.AppContext;

public class FretterApplication extends Application
{
	@Override
	public void onCreate()
	{
		AppContext.context =this;
		context = this; // static application instance
		
		super.onCreate(); // initializes activeandroid

		StatisticsChecker statisticsChecker = new StatisticsChecker(this);
		
		
		 boolean isApkDebuggable;		

		 // The debuggable flag selects both the analytics debug mode and Debug versus Error
		 // logging.
		 isApkDebuggable = ( 0 != ( ( getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE ) ) );		
		 AnalyticsTracker.setGate(statisticsChecker);
		 AnalyticsTracker.init( this, isApkDebuggable );
		
		
		 AnalyticsTracker.setCustomDimension(CustomDimension.DISTRIBUTION_POINT, "");
		
		Logger.configure( isApkDebuggable ? LogLevel.Debug : LogLevel.Error, this );
		
		new AdTracker().track(this);
	}
	static public Context getContext()
	{
		return context;
	}
	static private Context context;
}
