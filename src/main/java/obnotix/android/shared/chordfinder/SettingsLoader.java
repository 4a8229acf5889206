/*
 * Shows a progress bar while DatabaseInitTask runs. The task finishes this activity when it is
 * done, which returns request code 8 to MainDashboard.
 */
package obnotix.android.shared.chordfinder;

import android.os.Bundle;
import android.widget.ProgressBar;

import obnotix.android.shared.chordfinder.reusableComponents.NavigationDrawerActivity;

public class SettingsLoader extends NavigationDrawerActivity
{	
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.settingsloader);
		progressBar = (ProgressBar) this.findViewById( ViewIds.ProgressBar );
		progressBar.setMax(100);
		
		// Runs as soon as the layout is set, since the task looks up the message view in it.
		final DatabaseInitTask task = new DatabaseInitTask(this);
		task.execute();

	}
}
