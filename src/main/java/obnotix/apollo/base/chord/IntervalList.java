package obnotix.apollo.base.chord;

import java.util.ArrayList;

/**
 * The pitches of a chord type or scale in voicing order, e.g. 1,b3,5,bb7.
 */
public final class IntervalList {

	public ArrayList<Pitch> pitches;
	public final ArrayList<Pitch> intervals;

	public IntervalList(ArrayList<Pitch> pitches) {
		this.pitches = pitches;
		this.intervals = pitches;
	}

	/**
	 * Parses a comma separated list of pitches such as "1,b3,5".
	 */
	public static IntervalList parse(String input) {
		ArrayList<Pitch> list = new ArrayList<Pitch>();
		for (String token : input.split(",")) {
			if (token.trim().length() > 0)
				list.add(Pitch.parse(token.trim()));
		}
		return new IntervalList(list);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (Pitch pitch : pitches) {
			if (sb.length() > 0)
				sb.append(',');
			sb.append(pitch);
		}
		return sb.toString();
	}
}
