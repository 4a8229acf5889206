package obnotix.android.shared.chords;

import java.util.Comparator;

import obnotix.apollo.base.Chord;

/**
 * <p>Compares/prioritizes available chords by the length of their name, shortest first.</p>
 * 
 */
public final class ChordLengthComparator implements Comparator {

  /**
   * Kept but not used in compare().
   */
  final ChordAnalyzer finder;

  /**
   * <p>Initializes a new instance.</p>
   * @param finder
   */
  public ChordLengthComparator(ChordAnalyzer finder) {
    this.finder = finder;
  }

  /*
   * (non-Javadoc)
   * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
   */
  public final int compare(Object o1, Object o2) {
    Chord chord1 = ((Chord) o1);
    Chord chord2 = ((Chord) o2);

    int score1 = chord1.toString().length();
    int score2 = chord2.toString().length();

    // Shorter names sort first, and equal lengths tie at 0.
    return score1 == score2 ? 0 : (score1 > score2) ? 1 : -1;
  }
}
