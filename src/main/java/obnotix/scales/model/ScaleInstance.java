package obnotix.scales.model;

import java.util.ArrayList;

import obnotix.apollo.base.Note;
import obnotix.apollo.voicing.VoicingBuilder;

/**
 * <p>A scale as name with its root note
 * and the notes built from it.</p>
 *
 */
public final class ScaleInstance extends NamedScale {

	private ArrayList<Note> notes;
	private Note root;

	/**
	 * <p>Constructor.</p>
	 *
	 * @param root The root Note.
	 * @param scale The NamedScale to take spelling and name from.
	 */
	public ScaleInstance(final Note root, final NamedScale scale) {
		// Copies the spelling reference and plain name from the template scale, not its
		// toString().
		super(scale.getSpelling(), scale.getName());
		this.root = root;

	}

	/**
	 * <p>Getter, builds the notes lazily.</p>
	 *
	 * @return {@link ArrayList} of Note instances.
	 */
	public final ArrayList<Note> getNotes() {
		if (this.notes == null) {
			// Built on first call and cached, so later changes to the spelling are not reflected.
			this.notes = VoicingBuilder.buildVoicings(this.root, this.spelling);
		}
		return this.notes;
	}

	/**
	 * <p>Regular toString(), the key followed by the scale name.</p>
	 *
	 * @return {@link String for the name}
	 */
	public final String toString() {
		// Reads name directly rather than getName(), which would recurse back into toString().
		return this.root.getPitchClass().toString() + " " + this.name; //$NON-NLS-1$
	}

	/**
	 * <p>The name is the toString().</p>
	 *
	 * @return {@link String for the name}
	 *
	 * @see #toString()
	 */
	public final String getName() {
		// Returns the root-prefixed form, for example "C major", not the bare scale name.
		return toString();
	}
}
