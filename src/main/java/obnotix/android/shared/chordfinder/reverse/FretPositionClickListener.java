/*
 * Opens a dialog of fret choices for a tapped string button. The chosen entry is written back onto
 * that button by FingerPositionDialogListener.
 */
package obnotix.android.shared.chordfinder.reverse;

import android.app.AlertDialog;
import android.view.View;

import obnotix.android.shared.chordfinder.AppPreferences;

final class FretPositionClickListener implements View.OnClickListener {
	final SnarePositionSelector selector;

	FretPositionClickListener(SnarePositionSelector selector){
		super();
		this.selector = selector;
	}
	
	@Override
	public final void onClick(View v) {
		// The id must be stored before the dialog shows, because the dialog listener reads it back
		// to find which button to update.
		AppPreferences.setFingeringPositionId(v.getId());
		String[] fingerPositions = {
			"x", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(selector);
		builder.setTitle("Select FingerPosition");
		builder.setItems(fingerPositions, new FingerPositionDialogListener(selector, fingerPositions));
		AlertDialog alert = builder.create();
		alert.show();
	}
}
