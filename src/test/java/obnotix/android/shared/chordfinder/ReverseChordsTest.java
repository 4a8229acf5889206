/*
 * Robolectric tests of the Reverse Chords screen and its older result screens. Notes tapped on the
 * drawn neck must name their chord, and the bin button must clear the names and the selection. A
 * left-handed banjo neck must shade its short string. The recent lookups are stored, then shown by
 * ReverseFretterResultView and drawn by ReverseDiagramResultBrowser. openFinder draws the neck
 * before tapCEG or any other tap reaches it.
 */
package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import nl.obnotix.android.shared.fretboard.Neck;
import nl.obnotix.android.shared.fretboard.Taps;
import obnotix.android.shared.chordfinder.diagram.ChordDiagramView;
import obnotix.android.shared.chordfinder.finders.ReverseChordFinder;
import obnotix.android.shared.chordfinder.resultbrowsers.ReverseDiagramResultBrowser;
import obnotix.android.shared.chordfinder.reverse.ReverseFretterResultView;
import obnotix.android.shared.chordfinder.reverse.SnarePositionSelector;
import obnotix.fretter.b.TuningCache;
import obnotix.fretter.instrumentation.instruments.FiveStringBanjo;

@RunWith(RobolectricTestRunner.class)
public class ReverseChordsTest {

	/** Opens Reverse Chords from the dashboard and draws its neck (standard guitar: E A D G B E). */
	static ReverseChordFinder openFinder() {
		ReverseChordFinder finder = (ReverseChordFinder) AppStart.open(AppStart.start(), ViewIds.dashboard_reverse_chords_button);
		// Taps.draw runs before any tap so the neck's layout exists for Taps.tap.
		Taps.draw((Neck) finder.findViewById(ViewIds.fretboardNeck));
		return finder;
	}

	/** Taps C (A string, fret 3), E (D string, fret 2) and G (open G string). */
	static Neck tapCEG(ReverseChordFinder finder) {
		Neck neck = (Neck) finder.findViewById(ViewIds.fretboardNeck);
		// Strings are counted from 1 at the low E, so 2 is the A string; fret 0 is the open
		// string.
		Taps.tap(neck, 2, 3);
		Taps.tap(neck, 3, 2);
		Taps.tap(neck, 4, 0);
		// Waits for the screen's posted work so the chord display is updated before it is read.
		AppStart.await(finder);
		return neck;
	}

	@Test
	public void notesTappedOnTheNeckNameTheirChordsAndTheBinClearsThem() {
		ReverseChordFinder finder = openFinder();
		TextView chord = (TextView) finder.findViewById(ViewIds.reverse_chorddisplay);
		TextView subchords = (TextView) finder.findViewById(ViewIds.reverse_chorddisplay_subchords);
		Neck neck = tapCEG(finder);
		assertEquals("C", chord.getText().toString());

		Taps.tap(neck, 6, 6); // B♭ on the high E string
		AppStart.await(finder);
		assertEquals("C7", chord.getText().toString());

		finder.findViewById(ViewIds.thrash_button).performClick();
		// The bin clears both the chord and subchord lines and the neck's selected notes.
		assertEquals("", chord.getText().toString());
		assertEquals("", subchords.getText().toString());
		assertTrue(neck.getSelectedNotes().isEmpty());
	}

	@Test
	public void aLeftHandedBanjoNeckShadesItsFifthStringUpToFretFive() {
		// The left-handed flag is written straight to the default shared preferences before the
		// finder opens.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean(RuntimeEnvironment.getApplication().getString(StringResources.key_lefthanded), true).commit();
		FiveStringBanjo banjo = new FiveStringBanjo();
		// The banjo is used with its default tuning from TuningCache.
		AppPreferences.setInstrument(new FiveStringBanjo(TuningCache.getDefaultTuning(banjo)));
		Neck neck = (Neck) openFinder().findViewById(ViewIds.fretboardNeck);
		for (int fret = 0; fret <= 5; fret++)
			assertArrayEquals(new int[] { 4 }, Taps.shaded(neck, fret)); // drawn last when left-handed
		// Fret 6 has no shaded string.
		assertNull(Taps.shaded(neck, 6));
	}

	@Test
	public void afterTheBinANewStartShowsNoRecentChords() {
		ReverseChordFinder finder = openFinder();
		tapCEG(finder);
		finder.findViewById(ViewIds.thrash_button).performClick();

		// After the bin and a new start, the recent-chords view built with an empty intent shows
		// no text.
		AppStart.start();
		ReverseFretterResultView recent = Robolectric.buildActivity(ReverseFretterResultView.class, new Intent()).setup().get();
		assertEquals("", ((TextView) recent.findViewById(ViewIds.results_Text)).getText().toString());
	}

	@Test
	public void theOlderFlowShowsTheLastLookupAndDrawsTheStoredFingering() {
		ReverseChordFinder finder = openFinder();
		tapCEG(finder);
		String shown = ((TextView) finder.findViewById(ViewIds.reverse_chorddisplay)).getText().toString();
		String below = ((TextView) finder.findViewById(ViewIds.reverse_chorddisplay_subchords)).getText().toString();
		// The result view lists the chord and then each subchord on its own line, so the
		// comma-separated subchords are turned into lines for the comparison.
		if (below.length() > 0) shown += "\n" + below.replace(", ", "\n");

		ReverseFretterResultView recent = Robolectric.buildActivity(ReverseFretterResultView.class, new Intent()).setup().get();
		assertEquals(shown, ((TextView) recent.findViewById(ViewIds.results_Text)).getText().toString());

		// The fingering x-3-2-0-1-0 is set string by string in the position selector and stored by Find.
		SnarePositionSelector selector = Robolectric.buildActivity(SnarePositionSelector.class, new Intent()).setup().get();
		String[] frets = { "x", "3", "2", "0", "1", "0" };
		for (int i = 0; i < frets.length; i++) {
			selector.findViewById(i * 31).performClick();
			// In the fret list, item 0 mutes the string and fret n is item n + 1, e.g. "3" clicks
			// item 4.
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(frets[i].equals("x") ? 0 : Integer.parseInt(frets[i]) + 1);
		}
		selector.findViewById(ViewIds.Find_Button).performClick();
		assertTrue(selector.isFinishing());

		// The browser is given the instrument in use and the newest recent chord, at index 0.
		Intent intent = new InstrumentIntentBuilder(new Intent()).setInstrument(AppPreferences.getInstrument())
				.setChord(AppPreferences.getRecentChords().get(0)).intent;
		ReverseDiagramResultBrowser browser = Robolectric.buildActivity(ReverseDiagramResultBrowser.class, intent).setup().get();
		GridView grid = (GridView) browser.findViewById(ViewIds.ResultGrid);
		// The grid has one cell for each recent chord.
		assertEquals(AppPreferences.getRecentChords().size(), grid.getAdapter().getCount());
		ViewGroup cell = (ViewGroup) grid.getAdapter().getView(0, null, grid);
		// A cell holds the chord name first and its diagram second; the diagram shows the
		// fingering stored by Find.
		assertEquals("C", ((TextView) cell.getChildAt(0)).getText().toString());
		ChordDiagramView diagram = (ChordDiagramView) cell.getChildAt(1);
		assertEquals("x-3-2-0-1-0", diagram.getChordFingering().toString());
		// The diagram is measured, laid out and drawn onto a bitmap of its own size, so its
		// drawing code runs and must not throw.
		diagram.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		diagram.layout(0, 0, diagram.getMeasuredWidth(), diagram.getMeasuredHeight());
		diagram.draw(new Canvas(Bitmap.createBitmap(diagram.getMeasuredWidth(), diagram.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
	}
}
