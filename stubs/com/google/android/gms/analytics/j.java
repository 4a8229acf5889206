// Stand-in for the Google Analytics entry point, written for this project.
// Its trackers send nothing.
package com.google.android.gms.analytics;

import android.content.Context;

public class j
{
	public static j a(Context context)
	{
		return new j();
	}

	/**
	 * A tracker configured from the given resource.
	 */
	public u a(int configResId)
	{
		return new u();
	}
}
