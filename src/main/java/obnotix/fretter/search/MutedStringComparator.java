/*
 * Compares two chord states by the muted-string count from FingeringStats.countMuted, fewer first.
 * It is the second key in FingeringSorter's chain.
 */
package obnotix.fretter.search;

import java.util.Comparator;

import obnotix.fretter.analysis.FingeringStats;
import obnotix.fretter.base.ChordState;

final class MutedStringComparator implements Comparator
{
  final FingeringSorter owner;

  MutedStringComparator(FingeringSorter owner)
  {
    this.owner = owner;
  }

  public final int compare(Object a, Object b)
  {
    ChordState ca = (ChordState) a;
    ChordState cb = (ChordState) b;

    int sumA = FingeringStats.countMuted(ca.fingering);
    int sumB = FingeringStats.countMuted(cb.fingering);

    return Integer.valueOf(sumA).compareTo(sumB);
  }

}
