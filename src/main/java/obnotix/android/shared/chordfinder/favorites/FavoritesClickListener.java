/*
 * Opens the zoomed favorite browser for a tapped chord box. The box carries its instrument
 * configuration as its tag and its position in that configuration's favorites as its view id, and
 * both are passed on as intent extras.
 */
package obnotix.android.shared.chordfinder.favorites;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;

final class FavoritesClickListener implements
		View.OnClickListener {
	final FavoritesListActivity activity;

	FavoritesClickListener(FavoritesListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		
		// populateList sets the tag and the id on each box. The id is the favorite's index within
		// its own configuration's list, not across the whole screen.
		InstrumentConfiguration instrConfig = (InstrumentConfiguration) view.getTag();
		int index = view.getId();
		
		Intent intent = new Intent(activity, ZoomedFavoriteBrowser.class);
		intent.putExtra("dbinstrumentconfig_id", instrConfig.getId());
		intent.putExtra("cf_index", index);
		
		InstrumentIntentBuilder builder = new InstrumentIntentBuilder(intent);
		
		builder.setInstrument(instrConfig.createInstrument());
		
		// It is started for a result so that FavoritesListActivity.onActivityResult rebuilds the
		// list when the browser returns.
		activity.startActivityForResult(intent, 0);
	}
}
