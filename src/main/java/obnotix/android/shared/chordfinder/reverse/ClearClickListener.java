/*
 * Resets the selector's string buttons when clicked: passing null to fillPositionButtons rebuilds
 * every button with "0".
 */
package obnotix.android.shared.chordfinder.reverse;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
	final SnarePositionSelector selector;

	ClearClickListener(SnarePositionSelector selector){
		super();
		this.selector = selector;
	}
	
	@Override
	public final void onClick(View v) {
		selector.fillPositionButtons(null);
	}
}
