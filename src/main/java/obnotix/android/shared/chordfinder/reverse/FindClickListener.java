/*
 * Turns the selector's string buttons into a saved fingering. Each button's text is parsed into a
 * FingerPosition, and the list is stored as a ChordFingering in AppPreferences. The selector then
 * closes with RESULT_OK. Buttons are found by the same i*31 id scheme that fillPositionButtons
 * uses when it builds them.
 */
package obnotix.android.shared.chordfinder.reverse;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.FingerPosition;

final class FindClickListener implements View.OnClickListener {
	final SnarePositionSelector selector;

	FindClickListener(SnarePositionSelector selector){
		super();
		this.selector = selector;
	}

	@Override
	public final void onClick(View v) {
		ArrayList<FingerPosition> positions = new ArrayList<FingerPosition>();
		int stringCount = AppPreferences.getInstrument().getStrings().size();
		for(int i = 0; i < stringCount; i++){
			// Ids are i*31 as assigned in fillPositionButtons, so the button for string 2 is found
			// at id 62.
			Button btn = (Button) selector.findViewById(i*31);
			positions.add(FingerPosition.parse(btn.getText().toString()));
		}
		// Undoes the reversal applied for left-handed players when the selector filled the
		// buttons, so the list is stored in the instrument's string order.
		if(AppPreferences.isLeftHanded()) Collections.reverse(positions);
		AppPreferences.setFingering(new ChordFingering(positions));
		selector.setResult(Activity.RESULT_OK);
		selector.finish();
	}
}
