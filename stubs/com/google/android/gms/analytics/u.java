// Stand-in for a Google Analytics tracker, written for this project.
// It sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class u
{
	/**
	 * Sets the screen name for later hits.
	 */
	public void a(String screenName)
	{
	}

	/**
	 * Sends a hit built by one of the builders; dropped here.
	 */
	public void a(Map<String, String> hit)
	{
	}
}
