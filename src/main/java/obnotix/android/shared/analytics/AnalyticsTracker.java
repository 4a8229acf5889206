package obnotix.android.shared.analytics;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.analytics.i;
import com.google.android.gms.analytics.j;
import com.google.android.gms.analytics.n;
import com.google.android.gms.analytics.o;
import com.google.android.gms.analytics.r;
import com.google.android.gms.analytics.u;

/**
 * Facade to <code>Google Analytics API<code>. Sends data to Google Analytics if:
 * <ul>
 * <li>This users is tracked.
 * <li>This is not in debugmode.
 * </ul>
 */

public final class AnalyticsTracker {

    private static u tracker;
    private static TrackingSwitch gate; //default NULL.
    private static boolean started = false;
    private static boolean debug;


    /**
     * Tracking needs API level ECLAIR_MR1 or higher, debug off, and a gate set by setGate that
     * reports on; with no gate it stays off.
     */
    private static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1 && !debug && gate != null ? gate.isOn() : false;
    }


    /**
     * Set this before init, because init checks the gate once and never creates the tracker if it
     * is off then.
     */
    public static void setGate(final TrackingSwitch pGate) {
        gate = pGate;
    }


    /**
     * @param pContext
     *            any context; its application context is used.
     * @param pDebug
     *            set to true will not send data.
     */
    public static void init(final Context pContext, final boolean pDebug) {
        final Context context = pContext.getApplicationContext();
        debug = pDebug;

        // If tracking is off here, started stays false and every later track call does nothing,
        // even if the gate is switched on afterwards.
        if (isEnabled()) {
            final j analytics = j.a(context);
            tracker = analytics.a(AnalyticsResources.analytics);

            // Let the exception reporter mask memory addresses in stack traces.
            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            // The address masker is installed only when the current default handler is of type i;
            // any other handler is left untouched.
            if (defaultUncaughtExceptionHandler instanceof i) {
                final i exceptionHandler = (i) defaultUncaughtExceptionHandler;
                exceptionHandler.a(new StackTraceParser());
            }

            started = true;
        }

    }


    /**
     * Track ScreenView events.
     *
     * @param pName
     *            the name of the screen being represented by this tracker.
     */
    public static void trackScreen(final String pName) {

        // Checking started guards against calling a null tracker before init has run.
        if (isEnabled() && started) {
            tracker.a(pName);
            tracker.a(new r().a());
        }

        if (debug) {
            final String message = "ScreenView: " + pName;
        }
    }


    public static void trackEvent(final String pCategory, final String pAction, final String pLabel) {
        // The value is fixed at zero and is used only in the debug string.
        final long value = 0;

        if (isEnabled() && started) {
            final o eb = new o();
            tracker.a(eb.a(pCategory).b(pAction).c(pLabel).a());
        }

        if (debug) {
            String.format("Event: category:%s, Action:%s, Label:%s, Value:%d", pCategory, pAction, pLabel, value); //$NON-NLS-1$
        }
    }


    /**
     * @param pCustomDimension
     *            Collection of available customDimensions.
     * @param pValue
     *            value The future value of the pCustomDimension.
     */
    public static void setCustomDimension(final CustomDimension pCustomDimension, final String pValue) {

        // Only DISTRIBUTION_POINT is sent; any other dimension is ignored.
        if (isEnabled() && started && pCustomDimension == CustomDimension.DISTRIBUTION_POINT) {
            tracker.a(new n().d(pValue).a());
        }

        if (debug) {
            String.format("CustomDimension: %s, Value:%s", pCustomDimension.name(), pValue); //$NON-NLS-1$
        }
    }

}
