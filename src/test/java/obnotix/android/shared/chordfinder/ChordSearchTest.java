package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obnotix.android.shared.chordfinder.db.FavoriteChords;
import obnotix.android.shared.chordfinder.diagram.ChordDiagramView;
import obnotix.android.shared.chordfinder.finders.NormalChordFinder;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;

@RunWith(RobolectricTestRunner.class)
public class ChordSearchTest {

	/** Clicks the first button under the view that shows the text. */
	static boolean click(View view, String text) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(text))
			return view.performClick();
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (click(((ViewGroup) view).getChildAt(i), text)) return true;
		return false;
	}

	static Activity press(Activity activity, String text) {
		assertTrue(text, click(activity.getWindow().getDecorView(), text));
		AppStart.await(activity);
		return AppStart.follow(activity);
	}

	/** The chord selector named by the menu button, opened from the dashboard. */
	static Activity selector(String name) {
		return press(press(AppStart.start(), "Chords"), name);
	}

	static Activity basicResults(String... buttons) {
		Activity basic = selector("Basic");
		for (String text : buttons) assertTrue(text, click(basic.getWindow().getDecorView(), text));
		return press(basic, "Generate");
	}

	static ChordDiagramView diagram(Activity zoomed) {
		return (ChordDiagramView) ((LinearLayout) zoomed.findViewById(ViewIds.zoomed_fragment_diagramcontainer)).getChildAt(0);
	}

	@Test
	public void cMajorOnTheGuitarFromTheBasicSelectorStartsWithTheOpenShape() {
		Activity results = basicResults("C");
		assertEquals("C", AppStart.text(results, ViewIds.ActionBar_ActivityTitle));
		GridView grid = (GridView) results.findViewById(ViewIds.ResultGrid);
		assertTrue(grid.getAdapter().getCount() > 1);
		ChordDiagramView first = (ChordDiagramView) grid.getChildAt(0);
		assertEquals("x-3-2-0-1-0", first.getChordFingering().toString());
	}

	@Test
	public void anUnknownChordIsUnrecognizedAndTheNoResultsScreenNamesIt() {
		Activity manual = selector("Manual");
		((EditText) manual.findViewById(ViewIds.ChordInput)).setText("Cxyz");
		assertEquals(manual.getString(StringResources.unrecognized), AppStart.text(manual, ViewIds.ParsingResult));
		// The lite build keeps Generate disabled; the search it would start runs as it does.
		new NormalChordFinder(manual).findChords(Chord.parse("Cxyz"));
		AppStart.await(manual);
		Activity none = AppStart.follow(manual);
		assertEquals("Cxyz", AppStart.text(none, ViewIds.ChordName));
		assertTrue(AppStart.text(none, ViewIds.NoResultsInfo_TextView).contains("xyz"));
	}

	@Test
	public void theLiteLimitKeepsLaterTypesAndOtherGenerateButtonsDisabled() {
		Activity basic = selector("Basic");
		ViewGroup rows = (ViewGroup) basic.findViewById(ViewIds.ChordTypeSelection);
		for (int i = 0; i < rows.getChildCount(); i++)
			for (int j = 0; j < ((ViewGroup) rows.getChildAt(i)).getChildCount(); j++)
				assertEquals(i == 0, ((ViewGroup) rows.getChildAt(i)).getChildAt(j).isEnabled());
		assertFalse(selector("Advanced").findViewById(ViewIds.Generate).isEnabled());
		Activity manual = selector("Manual");
		((EditText) manual.findViewById(ViewIds.ChordInput)).setText("Am7");
		assertEquals(manual.getString(StringResources.recognized), AppStart.text(manual, ViewIds.ParsingResult));
		assertFalse(manual.findViewById(ViewIds.Button_Generate).isEnabled());
	}

	@Test
	public void theZoomedResultStepsCyclesPlaysAndMarksAFavourite() throws Exception {
		Activity results = basicResults("C");
		((GridView) results.findViewById(ViewIds.ResultGrid)).getChildAt(0).performClick();
		Activity zoomed = AppStart.follow(results);
		ChordFingering first = diagram(zoomed).getChordFingering();
		assertEquals("x-3-2-0-1-0", first.toString());

		zoomed.findViewById(ViewIds.Button_Previous).performClick();
		assertFalse(first.equals(diagram(zoomed).getChordFingering()));
		zoomed.findViewById(ViewIds.Button_Next).performClick();
		assertEquals(first, diagram(zoomed).getChordFingering());

		View container = zoomed.findViewById(ViewIds.zoomed_fragment_diagramcontainer);
		assertEquals("Normal", AppStart.text(zoomed, ViewIds.zoomed_fragment_infodisplay));
		container.performClick();
		assertEquals("Note names", AppStart.text(zoomed, ViewIds.zoomed_fragment_infodisplay));

		long t = SystemClock.uptimeMillis();
		container.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 50, 0));
		container.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 150, 50, 0));
		container.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 50, 0));
		byte[] midi = Files.readAllBytes(new File(zoomed.getFilesDir(), "fretter_temp.mid").toPath());
		List<Integer> notes = new ArrayList<Integer>();
		for (int i = 0; i + 1 < midi.length; i++)
			if (midi[i] == (byte) 0x90) notes.add((int) midi[i + 1]);
		assertEquals(List.of(48, 52, 55, 60, 64), notes);
		// one end-of-track event (FF 2F 00) closes the track, whose length the header gives
		assertEquals(midi.length - 3, new String(midi, StandardCharsets.ISO_8859_1).indexOf("\u00ff/\u0000"));
		assertEquals(midi.length - 22, ByteBuffer.wrap(midi, 18, 4).getInt());

		((CheckBox) zoomed.findViewById(ViewIds.favorite_button)).performClick();
		assertTrue(FavoriteChords.isFavorite(AppPreferences.getInstrument(), "C", first));
	}
}
