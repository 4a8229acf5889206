package obnotix.apollo.base;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A scale is identified by its tonic and mode; the note list and key accidental are computed
 * lazily from those and cached.
 */
public final class Scale implements Comparable {
        
	// Properties
	private Note tonic;
	private ScaleMode mode;
	
	/** Patroon van opeenvolgende halve
	 * en hele toonafstanden van een Majeur toonladder
	 * Warning: first element is zero (shifts the index left) */
	private static final int[] majorSteps = new int[] { 0, 2, 2, 1, 2, 2, 2 };
	/** Patroon van opeenvolgende halve
	 * en hele toonafstanden van een Mineur toonladder
	 * Warning: first element is zero (shifts the index left) */
	private static final int[] naturalMinorSteps = new int[] { 0, 2, 1, 2, 2, 1, 2 };
	/** Patroon van opeenvolgende halve
	 * en hele toonafstanden van een harmonische mineur toonladder
	 * Warning: first element is zero (shifts the index left) */
	private static final int[] harmonicMinorSteps = new int[] { 0, 2, 1, 2, 2, 1, 3 };
	/** Patroon van opeenvolgende halve
	 * en hele toonafstanden van een melodische mineur toonladder
	 * Warning: first element is zero (shifts the index left) */
	private static final int[] melodicMinorSteps = new int[] { 0, 2, 1, 2, 2, 2, 2 };
	
	private static final ArrayList<Letter> majorSharpNotes =
			new ArrayList<Letter>(Arrays.asList(new Letter[] { Letter.A, Letter.B, Letter.D, Letter.E, Letter.G }));
	private static final ArrayList<Letter> majorFlatNotes =
			new ArrayList<Letter>(Arrays.asList(new Letter[] { Letter.F }));
	private static final ArrayList<Letter> minorSharpNotes =
			new ArrayList<Letter>(Arrays.asList(new Letter[] { Letter.E, Letter.B }));
	// TODO voeg nodige toonvoorteken toe per toonladdersoort (mineur)
	private static final ArrayList<Letter> minorFlatNotes =
			new ArrayList<Letter>(Arrays.asList(new Letter[] { Letter.D, Letter.G, Letter.C, Letter.F }));
	
	private static final ArrayList<ScaleMode> modes =
			new ArrayList<ScaleMode>(
					Arrays.asList(new ScaleMode[] { ScaleMode.Major, ScaleMode.NaturalMinor, ScaleMode.HarmonicMinor, ScaleMode.MelodicMinor }));
	
	private static final ArrayList<int[]> stepPatterns =
			new ArrayList<int[]>(Arrays.asList(
					new int[][] { majorSteps,
						naturalMinorSteps, harmonicMinorSteps, melodicMinorSteps }));
	private ArrayList<Note> notes;
	private Accidental keyAccidental;
	
	@Override
	public final int compareTo(Object obj) {
		Scale other = (Scale)obj;
		// Ordering goes by the "tonic mode" text, so it is alphabetical rather than by pitch.
		return this.describe().compareTo(other.describe());
	}
	
	/** Geeft de Noten terug die bij deze Toonladder horen.
	 * 
	 * @return
	 */
	public final ArrayList<Note> getNotes() {
		if (this.notes == null) {
			ArrayList<Note> notes = new ArrayList<Note>();
			// The modes and stepPatterns lists are index-aligned, so a new ScaleMode needs a
			// pattern at the same position; an unlisted mode gives index -1 and get throws.
			int[] steps = stepPatterns.get(modes.indexOf(this.mode));
			
			Accidental keyAccidental = getKeyAccidental();
			
			// TODO Refactor: make into seperate function that returns preferred accidental of a major chord by Note Letter
			Note next = tonic;
			// Order matters: natural spelling is tried first, then the key's accidental, then
			// sharp as the fallback.
			ArrayList<Accidental> preferredAccidentals =
					new ArrayList<Accidental>(
							Arrays.asList(
									new Accidental[] { Accidental.NATURAL, keyAccidental, Accidental.SHARP }));
			
			// Each step is the semitone distance from the previous note, so the leading zero keeps
			// the tonic itself as the first entry. For major, 0,2,2,1,2,2,2 gives seven notes.
			for (int i = 0; i < steps.length; i++) {
				if (steps[i] != 0) {
					next = next.transposeTo(steps[i], preferredAccidentals);
				}
				// The last note added is the seventh degree; the octave is not included.
				notes.add(next);
			}
			
			// Put in cache
			this.notes = notes;
		}
		return this.notes;
	}
	
	private String describe() {
		StringBuilder sb = new StringBuilder();
		
		sb.append(tonic.toString());
		
		sb.append(" ");
		
		sb.append(mode.toString());
		
		return sb.toString();
	}
	
	public final Accidental getKeyAccidental() {
		if (this.keyAccidental == null) {
			// A tonic that already carries a sharp or flat decides the key accidental directly,
			// regardless of mode.
			if (!tonic.getPitchClass().getAccidental().equals(Accidental.NATURAL)) {
				this.keyAccidental = tonic.getPitchClass().getAccidental();
				return this.keyAccidental;
			}
			else {
				Letter letter = tonic.getPitchClass().getLetter();
		
				if (this.mode == ScaleMode.Major) {
					if (majorSharpNotes.contains(letter))
						this.keyAccidental = Accidental.SHARP;
					else if (majorFlatNotes.contains(letter))
						this.keyAccidental = Accidental.FLAT;
					else
						this.keyAccidental = Accidental.NATURAL;
				}
				else {
					if (minorSharpNotes.contains(letter))
						this.keyAccidental = Accidental.SHARP;
					else if (minorFlatNotes.contains(letter))
						this.keyAccidental = Accidental.FLAT;
					else
						this.keyAccidental = Accidental.NATURAL;
				}
			}
		}
		return this.keyAccidental;
	}
	
	
	public Scale(Note tonic, ScaleMode mode) {
		super();
		this.tonic = tonic;
		this.mode = mode;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append(this.describe());
		
		sb.append("\n");
		
		for (Note note : this.getNotes()) {
			sb.append(note.toString()).append(" ");
		}
		
		return sb.toString();
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((tonic == null) ? 0 : tonic.hashCode());
		result = prime * result + ((mode == null) ? 0 : mode.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Scale other = (Scale) obj;
		if (tonic == null) {
			if (other.tonic != null)
				return false;
		} else if (!tonic.equals(other.tonic))
			return false;
		if (mode == null) {
			if (other.mode != null)
				return false;
		} else if (!mode.equals(other.mode))
			return false;
		return true;
	}
	
}
