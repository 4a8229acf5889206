package obnotix.android.shared.chords;

import java.util.Comparator;

import obnotix.apollo.base.Chord;

/**
 * <p>Compares/prioritizes available chords according to the root-matches-bass rule:
 * chords whose bass is the root come first.</p>
 * 
 */
public final class ChordPriorityComparator implements Comparator {

  /**
   * Kept but not used in compare().
   */
  final ChordAnalyzer finder;

  /**
   * <p>Initializes a new instance.</p>
   * @param finder
   */
  public ChordPriorityComparator(ChordAnalyzer finder) {
    this.finder = finder;
  }

  /*
   * (non-Javadoc)
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  public final int compare(Object o1, Object o2) {
    Chord chord1 = ((Chord) o1);
    Chord chord2 = ((Chord) o2);

    // Compares the bass pitch class to the root, so chords in root position score true.
    boolean isRootPosition1 = chord1.getBass().getPitchClass().equals(chord1.getRoot());
    boolean isRootPosition2 = chord2.getBass().getPitchClass().equals(chord2.getRoot());
    // Root-position chords sort first. Ties return 0, so a stable sort keeps their prior order.
    return isRootPosition1 == isRootPosition2 ? 0 : (isRootPosition1 && !isRootPosition2) ? -1 : 1;
  }
}
