/*
 * Holds a chord shape as an ordered list of finger positions plus an optional barre, and converts
 * it to and from text: parse reads strings like x-3-2-0-1-0_b1-3 and toString writes the same
 * form. writeToParcel writes that text and ChordFingeringCreator parses it back, so parse and
 * toString must stay in step. copy and reversed build new instances, while equals and hashCode
 * compare positions and barre.
 */
package obnotix.fretter.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.util.ErrorMessages;

public class ChordFingering implements Parcelable {
    private ArrayList<FingerPosition> positions;
    private Barre barre;

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * Returns the live list, so changes made through it alter this fingering.
     */
    public final ArrayList<FingerPosition> getPositions() {
        return positions;
    }

    public final Barre getBarre() {
        return barre;
    }

    public final void setBarre(Barre newBarre) {
        barre = newBarre;
    }

    public final boolean hasBarre() {
        return (barre != null);
    }

    public ChordFingering() {
        positions = new ArrayList<FingerPosition>();
    }

    public ChordFingering(ArrayList<FingerPosition> positions) {
        this.positions = positions;
    }

    private ChordFingering(ArrayList<FingerPosition> positions, Barre barre) {
        this.positions = positions;
        this.barre = barre;
    }

    public final void addPosition(FingerPosition position) {
        positions.add(position);
    }

    /**
     * The list copy is shallow, so the FingerPosition objects are shared with this instance.
     */
    public final ChordFingering copy() {
        @SuppressWarnings("unchecked")
        ArrayList<FingerPosition> copiedPositions = (ArrayList<FingerPosition>) positions.clone();

        return new ChordFingering(copiedPositions);
    }

    public static ChordFingering parse(String input) {
        // Group 1 takes the run of x, digits and dashes, the underscores are optional, and group 2
        // takes everything from a following b to the end, or is null when there is no b. For
        // 'x-3-2_b1-3', group 1 is x-3-2 and group 2 is b1-3.
        Matcher matcher = Pattern.compile("([x0-9-]+)_*(b.*){0,1}", Pattern.CASE_INSENSITIVE).matcher(input);

        if (!matcher.find()) {
            throw new IllegalArgumentException(ErrorMessages.invalidInputMessage(ChordFingering.class));
        }

        try {
            ArrayList<FingerPosition> positions = new ArrayList<FingerPosition>();

            // Doubled or leading dashes give empty pieces that FingerPosition.parse rejects, while
            // String.split drops trailing empty pieces, so a trailing dash is accepted. Any
            // failure becomes IllegalArgumentException.
            for(String position : matcher.group(1).split("-")) {
                positions.add(FingerPosition.parse(position));
            }

            String barreMatch = matcher.group(2);
            Barre barre = (barreMatch != null) ? Barre.parse(barreMatch) : null;

            return new ChordFingering(positions, barre);
        } catch(Exception e) {
            throw new IllegalArgumentException(ErrorMessages.invalidInputMessage(ChordFingering.class), e);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int total = positions.size();

        // With no positions and no barre the result is an empty string, which is the case
        // ChordFingeringCreator checks before parsing.
        if (total != 0) {
            builder.append(positions.get(0));
            if (total > 1) {
                for (int i = 1; i < total; i++) {
                    builder.append("-");
                    builder.append(positions.get(i));
                }
            }
        }

        if (hasBarre()) {
            builder.append("_");
            builder.append(barre);
        }

        return builder.toString();
    }

    /**
     * The barre is mirrored around the position count, so with six positions b1-2 becomes b5-6 and
     * stays over the same positions once the list is reversed.
     */
    public final ChordFingering reversed() {
        final ArrayList<FingerPosition> reversedPositions = new ArrayList<FingerPosition>(positions);
        Collections.reverse(reversedPositions);
        ChordFingering reversedFingering;

        if(hasBarre()) {
            Barre reversedBarre = barre.reverseAround(positions.size());
            reversedFingering = new ChordFingering(reversedPositions, reversedBarre);
        } else {
            reversedFingering = new ChordFingering(reversedPositions);
        }

        return reversedFingering;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + ((barre == null) ? 0 : barre.hashCode());
        result = prime * result + ((positions == null) ? 0 : positions.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;

        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            ChordFingering other = (ChordFingering) obj;
            if (barre == null) {
                if (other.barre != null)
                    result = false;
            } else if (!barre.equals(other.barre)) {
                result = false;
            }

            if (positions == null) {
                if (other.positions != null)
                    result = false;
            } else if (!positions.equals(other.positions)) {
                result = false;
            }
        }

        return result;
    }

    public static final Parcelable.Creator<ChordFingering> CREATOR = new ChordFingeringCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the text form is written, and positions and barre are restored by parsing it.
        dest.writeString(this.toString());
    }
}
