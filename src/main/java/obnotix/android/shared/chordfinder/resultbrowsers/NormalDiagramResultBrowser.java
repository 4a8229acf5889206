/*
 * Normal-mode result screen. It reads fingerings, chord and instrument from the launching intent
 * through InstrumentIntentBuilder, titles itself with the chord and shows the fingerings in a grid
 * through DiagramResultAdapter. The screen is kept on while shown, and a hint toast appears
 * whenever AppPreferences reports zoom as unused. Each resume notifies the adapter, so the cells
 * rebind and recheck their favorite marks.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.Toast;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.util.ScreenUtils;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

/**
 *
 * Display the resulting chords in a scrollable grid.
 *
 */
public class NormalDiagramResultBrowser extends BaseActivity
{

	private Instrument instrument;

	private Chord chord;

	private ArrayList<ChordFingering> fingerings;

	private DiagramResultAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The intent must carry fingerings, chord and instrument; the chord is dereferenced for
		// the title below.
		final InstrumentIntentBuilder builder = new InstrumentIntentBuilder(this.getIntent());

		fingerings = builder.getChordFingerings();
		chord = builder.getChord();
		instrument = builder.getInstrument();

		// The layout is set before the findViewById calls below, which would otherwise find no
		// views.
		setContentView(LayoutIds.resultbrowser);

		ScreenUtils.keepScreenOn(findViewById(ViewIds.container_frame));

		setTitle(chord.toString());

		GridView result_grid_view = (GridView) findViewById(ViewIds.ResultGrid);

		// The adapter holds the same list object as this activity's field.
		adapter = new DiagramResultAdapter(this, fingerings, instrument, chord);

		result_grid_view.setAdapter(adapter);

		// Show toast if user has never zoomed in:
		if (!AppPreferences.hasUsedZoom())
		{
			Toast.makeText(this, StringResources.tap_on_a_diagram, Toast.LENGTH_LONG).show();
		}

	}

	@Override protected void onResume() {
		super.onResume();
		// Rebinds the visible cells after returning from another screen, e.g. a fingering marked
		// as a favorite in the zoomed view shows its mark here.
		adapter.notifyDataSetChanged();
	}

	@Override protected void onStart() {
		AnalyticsTracker.trackScreen("Normal - Results");
		super.onStart();
	}

}
