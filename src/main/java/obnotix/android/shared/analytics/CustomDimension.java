/*
 * Lists the custom dimensions; AnalyticsTracker.setCustomDimension sends a value only for
 * DISTRIBUTION_POINT.
 */
package obnotix.android.shared.analytics;

public enum CustomDimension {

    DISTRIBUTION_POINT;

}
