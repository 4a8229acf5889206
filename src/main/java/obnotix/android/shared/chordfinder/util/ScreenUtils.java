/*
 * Keeps a view's screen awake when the wakelock preference is enabled; it never clears the flag
 * when the preference is off.
 */
package obnotix.android.shared.chordfinder.util;

import android.view.View;

import obnotix.android.shared.chordfinder.AppPreferences;

public final class ScreenUtils {
    public static void keepScreenOn(View view) {
        if (AppPreferences.isWakelockEnabled()) {
            view.setKeepScreenOn(true);
        }
    }
}
