/*
 * Holds the Context that StructuredMenuActivity wraps with a style for its buttons.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.content.Context;

public final class ThemeContextHolder
{
	Context context;
	
	public ThemeContextHolder(Context context)
	{
		this.context = context;
	}
}
