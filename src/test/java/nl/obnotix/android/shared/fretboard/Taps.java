package nl.obnotix.android.shared.fretboard;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

/** Draws a neck once, as the screen would, and taps its markers with a finger's down and up. */
public final class Taps {

	/** Draws the neck at its laid-out size, which builds its fretboard. */
	public static void draw(Neck neck) {
		neck.draw(new Canvas(Bitmap.createBitmap(neck.getWidth(), neck.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	/** The marker on a string (1 is the first drawn) at a fret (0 is the open string). */
	public static Marker at(Neck neck, int string, int fret) {
		for (Marker m : neck.getMarkers())
			if (m.string.stringNumber == string && m.fret.fretNumber == fret) return m;
		throw new AssertionError("no marker on string " + string + " at fret " + fret);
	}

	/** The string columns (0 is the first drawn) that a fret shades as not yet begun, or null. */
	public static int[] shaded(Neck neck, int fret) {
		return at(neck, 1, fret).fret.startingStrings;
	}

	/** Presses and releases the middle of a marker. */
	public static void tap(Neck neck, Marker marker) {
		long now = SystemClock.uptimeMillis();
		float x = marker.bounds.exactCenterX(), y = marker.bounds.exactCenterY();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			neck.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	public static void tap(Neck neck, int string, int fret) {
		tap(neck, at(neck, string, fret));
	}
}
