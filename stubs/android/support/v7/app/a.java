// Stand-in for the support library's action bar, written for this project.
// It hands on to the framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a
{
	private final ActionBar actionBar;

	a(ActionBar actionBar)
	{
		this.actionBar = actionBar;
	}

	/**
	 * Shows or hides the up arrow on the navigation button.
	 */
	public void a(boolean showHomeAsUp)
	{
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	/**
	 * Shows the action bar.
	 */
	public void b()
	{
		actionBar.show();
	}
}
