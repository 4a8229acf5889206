/*
 * Declares an empty final class with no fields or methods.
 */
package obnotix.android.shared.analytics;

public final class AnalyticsDefaults {

}
