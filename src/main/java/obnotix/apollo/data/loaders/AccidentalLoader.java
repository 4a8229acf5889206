/*
 * Supplies the shared Accidental.ACCIDENTALS list itself, so any caller that reorders items also
 * reorders that static list.
 */
package obnotix.apollo.data.loaders;

import java.util.ArrayList;

import obnotix.apollo.base.Accidental;
import obnotix.apollo.data.Loader;

public final class AccidentalLoader extends Loader<Accidental> {
	
	@Override
	protected final ArrayList<Accidental> createItems() {
		return Accidental.ACCIDENTALS;
	}
	
}
