package obnotix.util;

import java.util.Iterator;

/**
 * A limited joiner, without using Regexes.
 * 
 */
public final class Joiner {

	/**
	 * Joins the String values of the given elements with the given separator.
	 * Returns an empty String for a null or empty collection.
	 */
	public static String join(String separator, Iterable<? extends Object> collection) {
		String result = "";
		Iterator<? extends Object> iterator;
		// The assignment inside the condition only runs when the collection is non-null, so an
		// iterator is obtained just once.
		if (collection != null && (iterator = collection.iterator()).hasNext()) {
			// Starting with the first element means the separator goes only between elements, e.g.
			// [a,b,c] with "-" gives "a-b-c".
			StringBuilder builder = new StringBuilder(String.valueOf(iterator.next()));
			while (iterator.hasNext()) {
				builder.append(separator).append(iterator.next());
			}
			result = builder.toString();
		}
		return result;
	}
}
