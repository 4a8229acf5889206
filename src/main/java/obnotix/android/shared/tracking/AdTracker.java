package obnotix.android.shared.tracking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reports the app to the MoPub server on a background thread, unless the
 * package is already marked as tracked.
 */
public final class AdTracker {

    Context context;
    String packageName;

    static String host = "ads.mopub.com";
    static String path = "/m/open";

    public final void track(final Context context) {
        if (context != null) {
            this.context = context;
            this.packageName = this.context.getPackageName();

            // Nothing in this class writes the flag, so tracking repeats on every call until
            // something else sets it.
            final SharedPreferences settings = this.context.getSharedPreferences("mopubSettings", Context.MODE_PRIVATE);
            if (!settings.getBoolean(this.packageName + " tracked", false)) {

                // Report to MoPub
                new Thread(this.trackTask).start();
            }
        }
    }

    /**
     * Created with the tracker instance, so the task can read the context and package name set in
     * track().
     */
    Runnable trackTask = new OpenTrackingTask(this);
}
