/*
 * Writes the fret chosen in the dialog onto the string button that opened it. The button is found
 * through the id that FretPositionClickListener stored in AppPreferences.
 */
package obnotix.android.shared.chordfinder.reverse;

import android.content.DialogInterface;
import android.widget.Button;

import obnotix.android.shared.chordfinder.AppPreferences;

final class FingerPositionDialogListener implements DialogInterface.OnClickListener {
	final SnarePositionSelector selector;
	final String[] fingerPositions;

	FingerPositionDialogListener(SnarePositionSelector selector, String[] fingerPositions){
		super();
		this.selector = selector;
		this.fingerPositions = fingerPositions;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int item) {
		// item indexes the same array shown in the dialog, so item 0 writes "x" and item 3 writes
		// "2".
		Button btn = (Button) selector.findViewById(AppPreferences.getFingeringPositionId());
		btn.setText(fingerPositions[item]);
	}
}
