/*
 * Exposes the app theme's style id from R as a constant.
 */
package obnotix.android.shared.chordfinder;

/**
 * Theme resource ids.
 */
public final class StyleResources
{
	public static final int AppTheme = R.style.AppTheme;
}
