package obnotix.android.shared.chordfinder;

import android.app.backup.BackupManager;
import android.content.Context;

/**
 * Tells the platform's backup service that the preferences changed.
 */
public final class BackupRequester {

	private final BackupManager backupManager;

	/**
	 * Throws when the platform has no backup service (a missing class on older versions).
	 */
	public static void checkAvailable() throws ClassNotFoundException {
		Class.forName("android.app.backup.BackupManager");
	}

	public BackupRequester(Context context) {
		backupManager = new BackupManager(context);
	}

	public final void requestBackup() {
		backupManager.dataChanged();
	}
}
