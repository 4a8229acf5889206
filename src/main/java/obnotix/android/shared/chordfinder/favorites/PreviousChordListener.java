/*
 * Moves the zoomed favorite browser to the previous chord, wrapping from the first to the last,
 * and redraws it.
 */
package obnotix.android.shared.chordfinder.favorites;

import android.view.View;

final class PreviousChordListener implements
		View.OnClickListener {
	final ZoomedFavoriteBrowser browser;

	PreviousChordListener(ZoomedFavoriteBrowser browser) {
		this.browser = browser;
	}

	@Override
	public final void onClick(View view) {
		browser.index--;
		// Example: with 4 chords, index 0 becomes -1 and wraps to 3.
		if (browser.index < 0)
			browser.index = browser.chords.size() - 1;
		
		browser.updateDisplay();
	}
}
