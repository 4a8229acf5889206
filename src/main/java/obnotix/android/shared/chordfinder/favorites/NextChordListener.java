/*
 * Moves the zoomed favorite browser to the next chord, wrapping from the last to the first, and
 * redraws it.
 */
package obnotix.android.shared.chordfinder.favorites;

import android.view.View;

final class NextChordListener implements
		View.OnClickListener {
	final ZoomedFavoriteBrowser browser;

	NextChordListener(ZoomedFavoriteBrowser browser) {
		this.browser = browser;
	}

	@Override
	public final void onClick(View view) {
		browser.index++;
		// Example: with 4 chords, index 3 becomes 4 and wraps to 0.
		if (browser.index >= browser.chords.size())
			browser.index = 0;
		
		browser.updateDisplay();
	}
}
