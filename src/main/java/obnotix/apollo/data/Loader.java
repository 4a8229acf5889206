/*
 * Fills items at construction: createItems runs first, then the onLoad hook, which may read items.
 */
package obnotix.apollo.data;

import java.util.ArrayList;

public abstract class Loader<T extends Comparable<? super T>> {

	public ArrayList<T> items;
	
	public Loader() {
		this.items = createItems();
		onLoad();
	}
	
	protected abstract ArrayList<T> createItems();
	
	protected void onLoad() { }
		
}
