/*
 * Global switch read by MainDashboard to show the lite welcome dialog.
 */
package obnotix.android.shared.chordfinder;

public final class LiteFlags
{
	public static boolean isLite=true;
}
