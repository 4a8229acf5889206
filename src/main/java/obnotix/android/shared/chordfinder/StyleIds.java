/*
 * Exposes one button style id from R as a public constant.
 */
package obnotix.android.shared.chordfinder;

/**
 * Style resource ids.
 */
public final class StyleIds
{
	public static final int OrangeMainActionButton = R.style.OrangeMainActionButton;
}
