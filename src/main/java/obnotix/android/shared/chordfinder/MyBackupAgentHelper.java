/*
 * Registers one backup helper covering both preference stores: the private Fretter_Preferences
 * file and the package's default preferences file.
 */
package obnotix.android.shared.chordfinder;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

// backs up the application's shared preferences
public class MyBackupAgentHelper extends BackupAgentHelper
{
	@Override
	public void onCreate() 
	{
	    addHelper("backup_key",new SharedPreferencesBackupHelper(this, "Fretter_Preferences",getPackageName() + "_preferences"));
	}
}
