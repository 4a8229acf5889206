// Stand-in for Splunk Mint crash reporting, written for this project.
// It sends nothing.
package com.splunk.mint;

import android.content.Context;

public class Mint
{
	public static void initAndStartSession(Context context, String apiKey)
	{
	}

	public static void leaveBreadcrumb(String breadcrumb)
	{
	}
}
