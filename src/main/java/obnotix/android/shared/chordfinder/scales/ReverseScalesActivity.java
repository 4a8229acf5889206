/*
 * Activity where the user marks several notes on a fretboard and sees the name of a matching
 * scale. Each marker change goes through ReverseNotesListener to a new ReverseScaleTask. The task
 * writes its result into scaleDisplay and fills the caches held here.
 */
package obnotix.android.shared.chordfinder.scales;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;
import java.util.HashSet;

import nl.obnotix.android.shared.fretboard.Neck;
import nl.obnotix.android.shared.fretboard.SelectionMode;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.scales.loader.ScaleLoader;
import obnotix.scales.model.ScaleInstance;

public class ReverseScalesActivity extends Activity {
	Neck neck;
	TextView scaleDisplay;
	/**
	 * Static, so the task counter and busy flag are shared by all ReverseScaleTask instances and
	 * by every instance of this activity.
	 */
	static int latestTaskId = 0;
	/**
	 * Root semitone the caches were last built for; -1 before the first build.
	 */
	int lastRoot = -1;
	static boolean busy = false;
	
	/**
	 * Both maps are keyed by scale name and are rebuilt together by ReverseScaleTask when the root
	 * changes.
	 */
	HashMap<String, HashSet<Integer>> scaleNotesByName = new HashMap<String, HashSet<Integer>>();
	HashMap<String, ScaleInstance> scalesByName = new HashMap<String, ScaleInstance>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(LayoutIds.reverse_finder_fretboard);
        scaleDisplay = (TextView) findViewById(ViewIds.reverse_chorddisplay);
        neck = (Neck) findViewById(ViewIds.fretboardNeck);
        neck.configure(AppPreferences.getInstrument(),SelectionMode.MultipleNotesOnString, new ReverseNotesListener(this), AppPreferences.isLeftHanded());

        // ScaleLoader reads its context from this static field, so it is set before loadAll is
        // called here and in each task.
        ScaleLoader.context = this;
        ScaleLoader.loadAll();
    }
	
	@Override
	protected void onStart() {
		AnalyticsTracker.trackScreen("Reverse Scales");
	    super.onStart();
	}
}
