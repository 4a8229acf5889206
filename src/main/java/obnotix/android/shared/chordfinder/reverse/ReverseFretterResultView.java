/*
 * Activity that shows the recent chords from AppPreferences in a single text view, one per line.
 */
package obnotix.android.shared.chordfinder.reverse;

import android.os.Bundle;
import android.widget.TextView;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.util.Joiner;

public class ReverseFretterResultView extends BaseActivity {
	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.reverse_fretter_results);
		TextView result = (TextView)findViewById(ViewIds.results_Text);
		// The list is read only in onCreate, so chords added later appear only when the activity
		// is created again.
		result.setText(Joiner.join("\n", AppPreferences.getRecentChords()));
	}
}
