package obnotix.android.shared.chords;

import java.util.ArrayList;
import java.util.HashSet;

import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;
import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.base.chord.IntervalList;
import obnotix.apollo.data.Catalog;
import obnotix.apollo.voicing.VoicingBuilder;

/**
 * <p>The name is beyond the description. This class will gather all chords from the engine that
 * match the input given.</p>
 * 
 */
public final class ChordAnalyzer {

  public HashSet<Integer> pitchClasses;
  public ArrayList<PitchClass> notes;
  public HashSet<PitchClass> noteSet;
  public boolean exactMatch;
  public ArrayList<Note> chordList;

  /**
   * <p>Scales that are searched besides the catalog chords.</p>
   */
  public ArrayList<ChordType> scales;

  /**
   * <p>Finds all catalog chords and scales on the given root whose notes are exactly the given
   * semitones.</p>
   * @param root
   * @param candidates
   */
  public final ArrayList<ChordType> findChords(PitchClass root, HashSet<Integer> candidates) {
    ArrayList<ChordType> matches = new ArrayList<ChordType>();
    // All candidates are voiced on this one root, so matching depends on the given root.
    Note rootNote = new Note(root);
    ArrayList<ChordType> allChords = new ArrayList<ChordType>();
    allChords.addAll(Catalog.getChords());
    // scales must be set beforehand, or addAll throws NullPointerException.
    allChords.addAll(scales);

    for (ChordType c : allChords) {
      IntervalList chordInterval = c.getQuality();

      int intervalCount = chordInterval.intervals.size();
      // A quick size filter: only types with as many intervals as candidate semitones are voiced.
      if (intervalCount == candidates.size()) {

        // Get the chords we're asked for.
        ArrayList<Note> result = VoicingBuilder.buildVoicings(rootNote, chordInterval);

        // Check if we have the exact notes in this chord that we're asked to pick out.
        HashSet<Integer> semitones = new HashSet<Integer>();
        for (Note n : result) {
          semitones.add(n.getPitchClass().getSemitone());
        }

        // Voicings that repeat a pitch class shrink the set, so the size check rejects them even
        // when the counts matched before.
        if (candidates.size() == semitones.size() && candidates.containsAll(semitones)) {
          matches.add(c);
        }
      }
    }

    return matches;
  }
}
