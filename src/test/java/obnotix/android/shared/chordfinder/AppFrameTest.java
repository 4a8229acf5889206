/*
 * Robolectric tests of the app's frame: the start on the dashboard, the navigation drawer and the
 * toolbar's navigation button. Each test begins with AppStart.start, which hands back a dashboard
 * whose settings loader has already run. The drawer is driven by real touch events sent through
 * the activity window by touch, and dragFromLeftEdge idles the main looper so posted drawer work
 * runs before any check.
 */
package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.scales.ScalesActivity;

@RunWith(RobolectricTestRunner.class)
public class AppFrameTest {

	@Test
	public void theAppStartsOnTheDashboardWithTheSeededGuitarAndTheLiteWelcome() {
		MainDashboard dashboard = AppStart.start();
		assertEquals(Arrays.asList("Chords", "Reverse\nChords", "Favorites", "Scales", "Preferences", "Instrument"),
				AppStart.buttons(dashboard.findViewById(ViewIds.container_frame)));
		// The seeded instrument table must hold exactly nine records, so adding or dropping a
		// seeded instrument breaks this count.
		assertEquals(9, InstrumentRecord.getAll().size());
		assertEquals("Guitar", AppPreferences.getInstrument().getName());
		assertEquals("Guitar", AppStart.text(dashboard, ViewIds.Statusbar_TextView_Left));
		assertTrue(AppStart.text(dashboard, ViewIds.Statusbar_TextView_Right).contains("E-A-D-G-B-E"));
		// getLatestDialog returns the last dialog created, so any dialog shown after the welcome
		// during start would fail this cast or the title check.
		AlertDialog welcome = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(welcome.isShowing());
		assertTrue(shadowOf(welcome).getTitle().toString().startsWith("Welcome"));
		assertEquals("Full Version", welcome.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
	}

	@Test
	public void aDragFromTheLeftEdgeOpensTheDrawerWhoseItemOpensItsScreen() {
		MainDashboard dashboard = AppStart.start();
		DrawerLayout drawer = (DrawerLayout) dashboard.findViewById(ViewIds.drawer_layout);
		ListView items = (ListView) dashboard.findViewById(ViewIds.left_drawer);
		dragFromLeftEdge(dashboard, drawer);
		assertTrue(items.isShown());
		// A tap near the drawer's right edge falls outside the open panel, which closes the
		// drawer.
		touch(dashboard, drawer, MotionEvent.ACTION_DOWN, drawer.getWidth() - 5);
		touch(dashboard, drawer, MotionEvent.ACTION_UP, drawer.getWidth() - 5);
		assertFalse(drawer.isDrawerOpen());
		dragFromLeftEdge(dashboard, drawer);
		// The Scales entry is found by identity, not a fixed position, so reordering the menu
		// leaves this working; it stays -1 when absent.
		int scales = -1;
		for (int i = 0; i < items.getCount(); i++)
			if (items.getItemAtPosition(i) == MainMenuItem.Scales) scales = i;
		items.performItemClick(null, scales, scales);
		assertFalse(drawer.isDrawerOpen());
		// The shadow records the started activity instead of running it, so only the intent's
		// target class is checked.
		assertEquals(ScalesActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * DOWN lands 2 px from the left edge, inside the edge-grab zone, then MOVE and UP at half the
	 * width; a 480 px drawer gets 2, then 240.
	 */
	static void dragFromLeftEdge(Activity activity, View drawer) {
		touch(activity, drawer, MotionEvent.ACTION_DOWN, 2);
		touch(activity, drawer, MotionEvent.ACTION_MOVE, drawer.getWidth() / 2);
		touch(activity, drawer, MotionEvent.ACTION_UP, drawer.getWidth() / 2);
		ShadowLooper.idleMainLooper();
	}

	/** Sends a touch through the activity's window at x inside the view, half way down it. */
	static void touch(Activity activity, View view, int action, float x) {
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// Window coordinates are the view's origin plus x, and half its height down; down time and
		// event time are both 0.
		MotionEvent event = MotionEvent.obtain(0, 0, action, at[0] + x, at[1] + view.getHeight() / 2f, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void theNavigationButtonFinishesAScreen() {
		MainDashboard dashboard = AppStart.start();
		Activity scales = AppStart.open(dashboard, ViewIds.dashboard_scales_button);
		navigationButton((ViewGroup) scales.findViewById(ViewIds.toolbar)).performClick();
		assertTrue(scales.isFinishing());
	}

	/**
	 * The first ImageButton child is taken as the navigation button; a toolbar without one fails
	 * the test.
	 */
	static View navigationButton(ViewGroup toolbar) {
		for (int i = 0; i < toolbar.getChildCount(); i++)
			if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
		throw new AssertionError("no navigation button");
	}
}
