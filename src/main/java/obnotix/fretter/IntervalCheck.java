/*
 * Holds mutable static fret-height bounds; isDifferent reports whether they currently differ.
 */
package obnotix.fretter;

public final class IntervalCheck {

	public static int minFretHeight = 3;
	public static int maxFretHeight = 4;

	public static boolean isDifferent() {
		return maxFretHeight != minFretHeight;
	}
}
