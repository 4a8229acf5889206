package obnotix.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * A class with additional list singleton methods
 * 
 */
public final class ListUtils {

	/**
	 * Removes all duplicate entries of the given ArrayList parameter.
	 * 
	 * @param list
	 *            The ArrayList containing duplicate entries.
	 */
	public static <T> ArrayList<T> distinct(ArrayList<T> list) {
		// here's a quick distinct hack using hashsets
		// we cannot, however, maintain the insertion order this way
		Set<T> distinctSet = new HashSet<T>(list);
		// A new list is returned; the caller's list is untouched and the order of the result is
		// unspecified.
		return new ArrayList<T>(distinctSet);
	}
}
