package obnotix.android.shared.analytics;

/**
 * Decides whether analytics data may be collected.
 */

public abstract class TrackingSwitch {

    /**
     * Read on every tracking call, so it can change while the app runs.
     */
    public abstract boolean isOn();
}
