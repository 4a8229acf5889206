/*
 * Activity where the user sets a fret for each instrument string through a row of buttons built at
 * runtime. onCreate fills the buttons from the saved fingering, reversed for left-handed players,
 * and wires the find and clear listeners. Each string button opens a fret dialog through
 * FretPositionClickListener. FindClickListener later reads the buttons back by their i*31 ids, so
 * the id scheme must match in both places.
 */
package obnotix.android.shared.chordfinder.reverse;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.FingerPosition;

public class SnarePositionSelector extends BaseActivity {

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.fingerpositions_selector);
		// Stays null when no fingering is saved, which makes fillPositionButtons show "0" on each
		// string.
		ArrayList<FingerPosition> positions = null;
		// initialize
		if(AppPreferences.getFingering() != null){
			ChordFingering fingering = AppPreferences.getFingering();
			// A new list is built so that the reversal below does not reorder the list returned by
			// getPositions.
			positions = new ArrayList<FingerPosition>(fingering.getPositions());
			// Left-handed layouts show strings in the opposite order, so the saved order is
			// flipped for display; FindClickListener flips it back before saving.
			if(AppPreferences.isLeftHanded()) { Collections.reverse(positions); }
		}
		fillPositionButtons(positions);

		// Register the onClick listeners with the find and clear buttons.
		Button btn = (Button) findViewById(ViewIds.Find_Button);
		btn.setOnClickListener(new FindClickListener(this));
		btn = (Button) findViewById(ViewIds.Clear_Button);
		btn.setOnClickListener(new ClearClickListener(this));
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	protected void onStart(){
		AnalyticsTracker.trackScreen("Snare Position Selector");
		super.onStart();
	}

	void fillPositionButtons(ArrayList<FingerPosition> positions){
		LinearLayout selectorLayout = (LinearLayout) findViewById(ViewIds.fingerpositionselectors);
		// Removing the old buttons first lets this method run again, as ClearClickListener does,
		// without adding a second row.
		selectorLayout.removeAllViews();
		Button btn;
		int stringCount = AppPreferences.getInstrument().getStrings().size();
		for(int i = 0; i < stringCount; i++){
			btn = new Button(this);
			// The id encodes the string index as i*31, so string 0 gets id 0 and string 3 gets id
			// 93; FindClickListener looks buttons up by these ids, and the dialog listener uses
			// the id stored on click.
			btn.setId(i*31);

			btn.setMinimumWidth(45);
			btn.setHeight(45);
			btn.setOnClickListener(new FretPositionClickListener(this));
			// This guard keeps positions.get(i) from going out of range when the saved fingering
			// belongs to an instrument with a different string count.
			if(positions != null && (positions.size() == stringCount)) btn.setText(positions.get(i).toString());
			else btn.setText("0");

			selectorLayout.addView(btn);
		}
	}
}
