/*
 * Orders candidate fingerings on a sorted copy of the list. The lowest minimum fret comes first,
 * ties go to fewer muted strings, then to more open strings. Collections.sort is stable, so states
 * equal on all three keys keep their input order.
 */
package obnotix.fretter.search;

import java.util.ArrayList;
import java.util.Collections;

import org.apache.commons.collections4.comparators.ComparatorChain;

import obnotix.fretter.a.ElementList;
import obnotix.fretter.base.ChordState;

public final class FingeringSorter extends ElementList<ChordState>
{
  ArrayList<ChordState> fingerings;

  public FingeringSorter(ArrayList<ChordState> fingerings)
  {
    this.fingerings = fingerings;
  }

  public final ArrayList<ChordState> compute()
  {
    PositionComparator positionComparator = new PositionComparator(this);
    MutedStringComparator mutedStringComparator = new MutedStringComparator(this);
    OpenStringComparator openStringComparator = new OpenStringComparator(this);

    ComparatorChain comparatorChain = new ComparatorChain();

    // De comparator's worden aan de chain toegevoegd; wanneer elkaar's tegenhangers zijn, gaat
    // de chain verder totdat de gelijkmatigheid verdwijnt.

    comparatorChain.addComparator(positionComparator);
    comparatorChain.addComparator(mutedStringComparator);
    // The true flag reverses this comparator, which puts states with more open strings first.
    comparatorChain.addComparator(openStringComparator, true);

    ArrayList<ChordState> sortedResults = new ArrayList<ChordState>(this.fingerings);
    Collections.sort(sortedResults, comparatorChain);

    this.elements = sortedResults;
    return this.elements;
  }

}
