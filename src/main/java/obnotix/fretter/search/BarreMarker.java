/*
 * Marks a barre on candidate fingerings whose lowest fret is held on at least two strings spread
 * over more than three columns. It changes the given states in place and returns that same list.
 */
package obnotix.fretter.search;

import java.util.ArrayList;

import obnotix.fretter.a.ElementList;
import obnotix.fretter.base.Barre;
import obnotix.fretter.base.ChordState;
import obnotix.fretter.base.FingerPosition;

public final class BarreMarker extends ElementList<ChordState>
{
  private ArrayList<ChordState> fingerings;

  public BarreMarker(ArrayList<ChordState> fingerings)
  {
    this.fingerings = fingerings;
  }

  public final ArrayList<ChordState> compute()
  {
    for (ChordState c : this.fingerings)
    {
      Integer minimumFret = c.minFret;

      if (minimumFret != null)
      {
        ArrayList<FingerPosition> fingering = c.fingering.getPositions();

        int i;
        int startColumn = -1;
        int endColumn = 0;
        int minFretReferences = 0;

        // The scan runs left to right, and an open string wipes the run found so far, so a barre
        // only covers columns after the last open string. Example: frets x,3,5,5,3,3 with minimum
        // 3 give start 1, end 5 and width 5, so Barre(2,6). If index 3 were open, the run would
        // restart and give start 4, end 5, which is too narrow.
        for (i = 0; i < fingering.size(); i++)
        {
          Integer iterationFret = fingering.get(i).getFret();

          if (iterationFret == minimumFret)
          {
            ++ minFretReferences;

            if (startColumn == -1)
            {
              startColumn = i;
            }

            endColumn = i;
          }

          if (iterationFret != null && iterationFret == 0)
          {
            startColumn = -1;
            endColumn = 0;
            minFretReferences = 0;
          }
        }

        if (minFretReferences >= 2 && ((endColumn - startColumn) + 1) > 3)
        {
          // The Barre stores columns 1-based, so the 0-based start and end indexes are each raised
          // by one.
          Barre barre = new Barre(startColumn + 1, endColumn + 1);
          c.fingering.setBarre(barre);
        }
      }
    }

    this.elements = this.fingerings;
    return this.elements;
  }

}
