/*
 * Copies six drawable resource ids from the generated R class into public constants of one final
 * class, fixed when the class loads.
 */
package obnotix.android.shared.chordfinder;

/**
 * Drawable resource ids.
 */
public final class DrawableIds
{
	public static final int icon_green = R.drawable.icon_green;
	public static final int icon_green_reverse = R.drawable.icon_green_reverse;
	public static final int icon_red = R.drawable.icon_red;
	public static final int icon_orange = R.drawable.icon_orange;
	public static final int settings = R.drawable.settings;
	public static final int guitar = R.drawable.guitar;
}
