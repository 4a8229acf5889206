package obnotix.android.shared.tracking;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

/**
 * Reports the app's first open to the ad server and marks the package as tracked on success.
 * Without a reachable server it ends quietly, so the report is tried again on the next start.
 */
final class OpenTrackingTask implements Runnable {

    private final AdTracker tracker;

    OpenTrackingTask(AdTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        String deviceId = Settings.Secure.getString(tracker.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String url = "http://" + AdTracker.host + AdTracker.path + "?v=6&id=" + Uri.encode(tracker.packageName)
                + "&udid=sha:" + Sha1Hash.sha1Hex(deviceId == null ? "" : deviceId);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    tracker.context.getSharedPreferences("mopubSettings", Context.MODE_PRIVATE).edit()
                            .putBoolean(tracker.packageName + " tracked", true).commit();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            // no server reached: tried again on the next start
        }
    }
}
