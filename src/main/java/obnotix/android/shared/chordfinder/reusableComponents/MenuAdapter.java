/*
 * Supplies the navigation drawer's rows from three parallel arrays, where each position picks the
 * label string resource, the icon and the MainMenuItem at the same index. getItem returns the menu
 * item that a drawer tap launches, and getItemId reuses the label's resource id.
 */
package obnotix.android.shared.chordfinder.reusableComponents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import obnotix.android.shared.chordfinder.DrawableIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.MainMenuItem;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;

public final class MenuAdapter extends BaseAdapter
{
	final NavigationDrawerActivity activity;
	/**
	 * The three arrays must keep the same length and order: position 2, for example, gives the
	 * favorites label, the red icon and MainMenuItem.Favorites, and getCount counts only labels.
	 */
	private int[] labels = {StringResources.chords, StringResources.reverse_chords, StringResources.favorites, StringResources.scales, StringResources.preferences, StringResources.instrument};
	private int[] icons = {DrawableIds.icon_green, DrawableIds.icon_green_reverse, DrawableIds.icon_red, DrawableIds.icon_orange, DrawableIds.settings, DrawableIds.guitar};
	private MainMenuItem[] items = {MainMenuItem.Chords, MainMenuItem.ReverseChords, MainMenuItem.Favorites, MainMenuItem.Scales, MainMenuItem.Preferences, MainMenuItem.Instrument};

	public MenuAdapter(NavigationDrawerActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final int getCount()
	{
		return labels.length;
	}

	public final Object getItem(int index)
	{
		return items[index];
	}

	public final long getItemId(int index)
	{
		return labels[index];
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		View row;
		// A recycled row already holds both child views, so only the icon and text are reset; new
		// rows are inflated unattached, since the list view adds them itself.
		if(convertView == null)
			row = activity.getLayoutInflater().inflate(LayoutIds.menu_item_view, parent, false);
		else
			row = convertView;
		((ImageView)row.findViewById(ViewIds.menu_item_icon)).setImageResource(icons[position]);
		((TextView)row.findViewById(ViewIds.menu_item_text)).setText(labels[position]);
		return row;
	}
}
