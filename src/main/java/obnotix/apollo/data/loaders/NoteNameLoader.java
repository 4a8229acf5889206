/*
 * Supplies the shared Letter.ALL list itself as items; nothing is copied.
 */
package obnotix.apollo.data.loaders;

import java.util.ArrayList;

import obnotix.apollo.base.Letter;
import obnotix.apollo.data.Loader;

public final class NoteNameLoader extends Loader<Letter> {
	
	/**
	 * @return lettermuntstukken A t/m G
	 */
	@Override
	protected final ArrayList<Letter> createItems() {
		return Letter.ALL;
	}

}
