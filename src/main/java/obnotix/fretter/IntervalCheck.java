package obnotix.fretter;

public final class IntervalCheck {

	/**
	 * Mutable public statics; isDifferent reflects whatever values they hold at call time.
	 */
	public static int firstValue = 3;
	public static int secondValue = 4;

	public static boolean isDifferent() {
		return secondValue != firstValue;
	}
}
