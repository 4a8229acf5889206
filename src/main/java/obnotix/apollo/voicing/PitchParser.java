package obnotix.apollo.voicing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;

/**
 * This class provides static methods for pitch parsing operations.
 */
public final class PitchParser {

	/**
	 * These patterns are unanchored, so callers using find() accept a match anywhere in the input.
	 */
	public static final Pattern NOTE_PATTERN = Pattern.compile("[ABCDEFG]");
	public static final Pattern ACCIDENTAL_PATTERN = Pattern.compile("[#b]");
	public static final Pattern CHORD_PATTERN = Pattern.compile("[ABCDEFG][#b]{0,1}");
	/**
	 * Unlike CHORD_PATTERN this also accepts lowercase letters, so "c#" matches as a root.
	 */
	public static final Pattern CHORD_ROOT_PATTERN = Pattern.compile("[ABCDEFGabcdefg][#b]{0,1}");
	public static final Pattern NUMBER_PATTERN = Pattern.compile("[0123456789]{1,2}");

	/**
	 * This method tries to parse a {@link PitchClass} from a given String.
	 * 
	 * @param input
	 *            The input String from which we need to parse a PitchClass.
	 * @return The parsed PitchClass.
	 * @throws IllegalArgumentException
	 *             If no PitchClass is found in the input String.
	 */
	public static PitchClass parsePitchClass(String input) {
		// find() takes the first letter A-G anywhere, so "xEb" yields "Eb" and a lowercase "b"
		// flat sign can itself be read as the root.
		Matcher matcher = CHORD_ROOT_PATTERN.matcher(input);
		if (matcher.find()) {
			String pitchClass = matcher.group();
			return PitchClass.parse(pitchClass);
		} else {
			throw new IllegalArgumentException("Geen PitchClass gevonden in input " + "met gegeven opties.");
		}
	}

	/**
	 * This method tries to parse the bass {@link Note} following a '/' at the
	 * end of a given String.
	 * 
	 * @param input
	 *            The input String from which we need to parse a Note.
	 * @return The parsed Note, if everything went well.
	 * @throws IllegalArgumentException
	 *             If it's impossible to parse a Note from the input String.
	 */
	public static Note parseBassNote(String input) {
		// The $ anchor requires the slash and bass note to end the input, e.g. "C/E" gives "E" but
		// "C/E7" throws.
		Pattern pattern = Pattern.compile("(/)([ABCDEFGabcdefg]{1}[b#]{0,1})$");
		Matcher matcher = pattern.matcher(input);
		if (matcher.find()) {
			return Note.parse(matcher.group(2));
		} else {
			throw new IllegalArgumentException("Geen BassNote gevonden in " + "input met gegeven opties");
		}
	}
}
