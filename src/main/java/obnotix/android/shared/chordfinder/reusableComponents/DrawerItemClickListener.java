/*
 * Handles taps in the navigation drawer list: the MainMenuItem at the tapped position, supplied by
 * MenuAdapter's getItem, goes to MainDashboard.launchScreen, and the drawers are then closed.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.view.View;
import android.widget.AdapterView;

import obnotix.android.shared.chordfinder.MainDashboard;
import obnotix.android.shared.chordfinder.MainMenuItem;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener
{ 
	final NavigationDrawerActivity activity;
	
	DrawerItemClickListener(NavigationDrawerActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		MainMenuItem item = (MainMenuItem) parent.getItemAtPosition(position); 
	    
		MainDashboard.launchScreen(activity, item);
	    activity.drawerLayout.closeDrawers();	
	}
}
