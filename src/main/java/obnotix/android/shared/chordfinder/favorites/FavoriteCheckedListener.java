/*
 * Saves the favorite checkbox state for the chord and fingering that the zoomed favorite browser
 * currently shows.
 */
package obnotix.android.shared.chordfinder.favorites;

import android.widget.CompoundButton;

import obnotix.android.shared.chordfinder.db.FavoriteChords;

final class FavoriteCheckedListener implements
		CompoundButton.OnCheckedChangeListener {
	final ZoomedFavoriteBrowser browser;

	FavoriteCheckedListener(ZoomedFavoriteBrowser browser) {
		this.browser = browser;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
	  
		// The chord and fingering are read at the moment of the change, so the pair saved is the
		// one updateDisplay last selected. When updateDisplay flips the box through setChecked,
		// this also fires and writes back the value it just read.
		FavoriteChords.setFavorite(browser.instrument, browser.currentChord.toString(), browser.currentFingering, isChecked);
	}
}
