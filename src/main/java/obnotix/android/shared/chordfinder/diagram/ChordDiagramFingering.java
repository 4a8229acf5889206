/*
 * Holds a chord fingering as a diagram shows it: one position per string, an optional barre and a
 * starting-fret offset, all read and set directly by ChordDiagramView in the same package.
 * toString packs the three into one compact text.
 */
package obnotix.android.shared.chordfinder.diagram;

import java.util.ArrayList;

import obnotix.fretter.base.Barre;
import obnotix.fretter.base.FingerPosition;

public final class ChordDiagramFingering
{
        public final boolean hasBarre ()
        { return barre != null; }

        /**
         * The barre is not a constructor parameter, so it stays null (no barre) until the
         * package-private field is set.
         */
        public ChordDiagramFingering (ArrayList<FingerPosition> positions, int fretOffset)
        {
                super ();
                this.positions = positions;
                this.fretOffset = fretOffset;
        }

        @Override
        public final String toString ()
        {
                StringBuilder result = new StringBuilder ();

                // The first position goes in without a separator and each later one gets a leading
                // dash, so positions a, b, c give a-b-c. A barre then adds an underscore and its
                // text, and a nonzero offset adds a slash and the number.
                result.append (positions.get(0));

                if (positions.size() > 0)
                for (int i = 1; i < positions.size(); ++i)
                {
                        result.append ("-");
                        result.append (positions.get(i));
                }

                if (hasBarre())
                {
                        result.append ("_");
                        result.append (barre.toString());
                }

                if (fretOffset != 0)
                {
                        result.append ("/");
                        result.append (fretOffset);
                }

                return result.toString();
        }

        ArrayList<FingerPosition> positions;
        Barre barre;
        int fretOffset;
}
