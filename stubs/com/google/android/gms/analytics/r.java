// Stand-in for Google Analytics' screen-view hit builder, written for this project.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class r
{
	public Map<String, String> a()
	{
		Map<String, String> hit = new HashMap<String, String>();
		hit.put("type", "screenview");
		return hit;
	}
}
