/*
 * Runnable that DatabaseInitTask posts to the UI thread to reveal the loader's database message
 * view.
 */
package obnotix.android.shared.chordfinder;

import android.view.View;

final class ShowDatabaseMessage implements Runnable
{
	ShowDatabaseMessage(DatabaseInitTask task)
	{
		super();		
		this.task = task;
	}
	
	final DatabaseInitTask task;
	
	public final void run()
	{
		task.settingsLoader.findViewById(ViewIds.settingsloader_database_message).setVisibility(View.VISIBLE);
	}
	

}
