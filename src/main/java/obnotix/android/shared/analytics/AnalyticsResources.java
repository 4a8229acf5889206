package obnotix.android.shared.analytics;

/**
 * Resource ids used by the analytics classes.
 */
public final class AnalyticsResources {

    /**
     * Resource id passed to the analytics factory to create the tracker.
     */
    public static final int analytics = 2131034112;
}
