/*
 * Compares two chord states by their minimum frets, wrapping each in a FingerPosition so that
 * compareFret decides the order. It is the first key in FingeringSorter's chain.
 */
package obnotix.fretter.search;

import java.util.Comparator;

import obnotix.fretter.base.ChordState;
import obnotix.fretter.base.FingerPosition;

final class PositionComparator implements Comparator
{

  final FingeringSorter owner;

  PositionComparator(FingeringSorter owner)
  {
    this.owner = owner;
  }

  public final int compare(Object a, Object b)
  {

    ChordState ca = (ChordState) a;
    ChordState cb = (ChordState) b;

    FingerPosition pa = new FingerPosition(ca.minFret);
    FingerPosition pb = new FingerPosition(cb.minFret);

    return pa.compareFret(pb);
  }
}
