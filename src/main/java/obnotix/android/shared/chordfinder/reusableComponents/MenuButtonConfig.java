/*
 * Label, click listener and enabled flag, true by default, for one menu button.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.view.View;

public final class MenuButtonConfig
{
	public String label;
	public View.OnClickListener clickListener;
	boolean enabled = true;
}
