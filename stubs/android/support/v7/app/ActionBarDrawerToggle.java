// Stand-in for the support library's drawer toggle, written for this project.
// The toolbar's navigation button opens or closes the drawer until something else replaces its
// listener.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener
{
	/**
	 * The two string ids describe the open and close actions; they are not used here.
	 */
	public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription)
	{
		toolbar.setNavigationOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if (drawerLayout.isDrawerOpen())
				{
					drawerLayout.closeDrawers();
				}
				else
				{
					drawerLayout.openDrawer();
				}
			}
		});
	}

	@Override
	public void onDrawerOpened(View drawer)
	{
	}

	@Override
	public void onDrawerClosed(View drawer)
	{
	}
}
