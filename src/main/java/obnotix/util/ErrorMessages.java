package obnotix.util;

/**
 * A class with error message helper methods
 * 
 */
public final class ErrorMessages {

	/**
	 * Returns the following message value:
	 * <p>
	 * <code>
	 * Geen geldige input voor >classname<.
	 * </code>
	 */
	public static String invalidInputMessage(Class<?> c) {
		String className = c.getName();
		// The fully qualified class name is used, e.g. "obnotix.fretter.ChordFinder".
		return String.format("Geen geldige input voor %1$s.", className);
	}
}
