package obnotix.android.shared;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * <p>The installed version of the app, as the package manager reports it.</p>
 */
public final class AppVersion {

  private static PackageInfo packageInfo(final Context context) throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
  }

  /**
   * @return the version name, or an empty string when unknown.
   */
  public static String getVersionName(final Context context) {
    try {
      return packageInfo(context).versionName;
    } catch (final PackageManager.NameNotFoundException e) {
      return "";
    }
  }

  /**
   * @return the version code, or -1 when unknown.
   */
  public static int getVersionCode(final Context context) {
    try {
      return packageInfo(context).versionCode;
    } catch (final PackageManager.NameNotFoundException e) {
      return -1;
    }
  }
}
