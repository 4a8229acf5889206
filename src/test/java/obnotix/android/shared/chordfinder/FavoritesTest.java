/*
 * Robolectric test of the favorites list: three favourites are stored directly through
 * FavoriteChords for two guitar tunings, then the list screen is opened from the dashboard and
 * read back as text. The helpers flatten the list layout, in which header views alternate with
 * TableLayouts of chord boxes three to a row, and find single boxes by table and index. The test
 * then browses the zoomed view, unchecks one favourite there and hands the browser's result back
 * to the list by hand so the list rebuilds without it.
 */
package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import obnotix.android.shared.chordfinder.db.FavoriteChords;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.android.shared.chordfinder.favorites.FavoritesListActivity;
import obnotix.android.shared.chordfinder.favorites.ZoomedFavoriteBrowser;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

	/**
	 * An unknown tuning name fails the test with that name as the message.
	 */
	static Instrument guitar(String tuningName) {
		InstrumentRecord guitar = InstrumentRecord.findByName("Guitar");
		for (TuningRecord tuning : guitar.getTunings())
			if (tuning.name.equals(tuningName)) return guitar.createInstrument(tuning);
		throw new AssertionError(tuningName);
	}

	/** The list as text: each header, then its chord labels, one line each. */
	static String listing(Activity list) {
		StringBuilder out = new StringBuilder();
		ViewGroup layout = (ViewGroup) list.findViewById(ViewIds.favorites_linearlayout);
		// A header appends its text with line breaks turned into slashes, then a colon; the table
		// after it appends a space and label per chord and ends the line, so labels C and G give "
		// C G" plus a newline.
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			// Any child that is not a TableLayout is read as a header; one without
			// favorites_header_textview throws.
			if (child instanceof TableLayout) {
				for (int r = 0; r < ((TableLayout) child).getChildCount(); r++) {
					TableRow row = (TableRow) ((TableLayout) child).getChildAt(r);
					for (int c = 0; c < row.getChildCount(); c++)
						out.append(' ').append(((TextView) row.getChildAt(c).findViewById(ViewIds.favorites_chordlabel)).getText());
				}
				out.append('\n');
			} else
				out.append(((TextView) child.findViewById(ViewIds.favorites_header_textview)).getText().toString().replace('\n', '/')).append(':');
		}
		return out.toString();
	}

	/**
	 * Headers take the even positions, so table t is child 2t+1; boxes fill rows of three, so
	 * index 4 in table 1 is child 3, row 1, column 1.
	 */
	static View chordBox(Activity list, int table, int index) {
		ViewGroup layout = (ViewGroup) list.findViewById(ViewIds.favorites_linearlayout);
		TableLayout chords = (TableLayout) layout.getChildAt(2 * table + 1);
		return ((TableRow) chords.getChildAt(index / 3)).getChildAt(index % 3);
	}

	@Test
	public void favouritesAreListedByConfigurationBrowsedAndTakenOff() {
		MainDashboard dashboard = AppStart.start();
		// Both tunings belong to the same guitar record, so the list must split them under
		// separate headers.
		Instrument standard = guitar("Standard"), dropD = guitar("Drop D");
		ChordFingering c = ChordFingering.parse("x-3-2-0-1-0"), g = ChordFingering.parse("3-2-0-0-0-3"), d = ChordFingering.parse("x-x-0-2-3-2");
		FavoriteChords.setFavorite(standard, "C", c, true);
		FavoriteChords.setFavorite(standard, "G", g, true);
		FavoriteChords.setFavorite(dropD, "D", d, true);

		FavoritesListActivity list = (FavoritesListActivity) AppStart.open(dashboard, ViewIds.dashboard_favorites_button);
		// Drop D's group is listed first even though its favourite was stored last.
		assertEquals("Guitar/Drop D D-A-D-G-B-E: D\nGuitar/Standard E-A-D-G-B-E: C G\n", listing(list));
		// Each checked box's diagram, its second child, must lie wholly inside the box's bounds.
		for (int[] at : new int[][] { { 0, 0 }, { 1, 0 }, { 1, 1 } }) {
			ViewGroup box = (ViewGroup) chordBox(list, at[0], at[1]);
			View diagram = box.getChildAt(1);
			assertTrue(diagram.getLeft() >= 0 && diagram.getTop() >= 0 && diagram.getRight() <= box.getWidth() && diagram.getBottom() <= box.getHeight());
		}

		// Table 1 index 1 is G in the Standard group; with only C and G there, Next from G shows
		// C.
		chordBox(list, 1, 1).performClick();
		ZoomedFavoriteBrowser browser = (ZoomedFavoriteBrowser) AppStart.follow(list);
		TextView title = (TextView) browser.findViewById(ViewIds.zoomed_fragment_title);
		CheckBox favorite = (CheckBox) browser.findViewById(ViewIds.favorite_button);
		assertEquals("G", title.getText().toString());
		assertTrue(favorite.isChecked());
		browser.findViewById(ViewIds.Button_Next).performClick();
		assertEquals("C", title.getText().toString());
		browser.findViewById(ViewIds.Button_Previous).performClick();
		assertEquals("G", title.getText().toString());

		// The checkbox writes through to FavoriteChords at once, before the browser finishes.
		favorite.performClick();
		assertFalse(FavoriteChords.isFavorite(standard, "G", g));
		assertTrue(FavoriteChords.isFavorite(standard, "C", c));
		browser.finish();
		// The shadow only records the browser's start, so its intent and result code are fed back
		// to the list, which then rebuilds its listing.
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(browser).getResultCode(), null);
		assertEquals("Guitar/Drop D D-A-D-G-B-E: D\nGuitar/Standard E-A-D-G-B-E: C\n", listing(list));
	}
}
