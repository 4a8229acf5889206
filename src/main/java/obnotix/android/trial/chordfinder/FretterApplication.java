/*
 * Application for the lite build. It marks LiteFlags as lite, starts a Mint crash-reporting
 * session only when the app is not debuggable, then runs the shared application's onCreate.
 */
package obnotix.android.trial.chordfinder;

import android.content.pm.ApplicationInfo;

import com.splunk.mint.Mint;

import obnotix.android.shared.chordfinder.LiteFlags;

public class FretterApplication extends obnotix.android.shared.chordfinder.FretterApplication {

    // ---------------------------------------
    // Application's lifecycle methods

    @Override
    public void onCreate() {
        // Set before super.onCreate so the flag is already true while the superclass's onCreate
        // runs.
        LiteFlags.isLite = true;

        final int appFlags = getApplicationInfo().flags;
        // FLAG_DEBUGGABLE is set for debuggable builds, which skip the crash session.
        final boolean whileTesting = (appFlags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (!whileTesting) {
            Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
        }

        super.onCreate();
    }

}
