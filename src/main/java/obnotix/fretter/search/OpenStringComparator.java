/*
 * Compares two chord states by the open-string count from FingeringStats.countOpen, fewer first.
 * FingeringSorter adds it reversed as its last key, so more open strings come first.
 */
package obnotix.fretter.search;

import java.util.Comparator;

import obnotix.fretter.analysis.FingeringStats;
import obnotix.fretter.base.ChordState;

final class OpenStringComparator implements Comparator
{
  final FingeringSorter owner;

  OpenStringComparator(FingeringSorter owner)
  {
    this.owner = owner;
  }

  public final int compare(Object a, Object b)
  {
    ChordState ca = (ChordState) a;
    ChordState cb = (ChordState) b;

    int sumA = FingeringStats.countOpen(ca.fingering);
    int sumB = FingeringStats.countOpen(cb.fingering);

    return Integer.valueOf(sumA).compareTo(sumB);
  }

}
