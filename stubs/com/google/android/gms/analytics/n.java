// Stand-in for Google Analytics' custom-dimension hit builder, written for this project.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class n
{
	private final Map<String, String> hit = new HashMap<String, String>();

	public n d(String dimensionValue)
	{
		hit.put("dimension", dimensionValue);
		return this;
	}

	/**
	 * A copy of what was set.
	 */
	public Map<String, String> a()
	{
		return new HashMap<String, String>(hit);
	}
}
