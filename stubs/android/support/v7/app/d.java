// Stand-in for the support library's action-bar activity, written for this project.
// It hands on to the framework Activity: the toolbar becomes the framework action bar.
package android.support.v7.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class d extends Activity
{
	/**
	 * Makes the toolbar the action bar. Its navigation button then calls h(), replacing any
	 * listener set on it before.
	 */
	public void a(Toolbar toolbar)
	{
		setActionBar(toolbar);
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				h();
			}
		});
	}

	/**
	 * The action bar, or null when there is none.
	 */
	public a e()
	{
		android.app.ActionBar actionBar = getActionBar();
		return actionBar == null ? null : new a(actionBar);
	}

	/**
	 * Navigates up; fired by the toolbar's navigation button. Does nothing here.
	 */
	public boolean h()
	{
		return false;
	}

	/**
	 * The framework fragment manager, which also holds fragments inflated from layouts.
	 */
	public FragmentManager getSupportFragmentManager()
	{
		return getFragmentManager();
	}
}
