/*
 * Represents one string's finger position as a nullable fret, where null means muted (written x)
 * and 0 means open. parse and toString convert to and from that text, which is also the parcel
 * form that FingerPositionCreator reads back. Ordering puts muted before every fret by treating
 * null as -1.
 */
package obnotix.fretter.base;

import android.os.Parcel;
import android.os.Parcelable;

import obnotix.util.ErrorMessages;

public class FingerPosition implements Parcelable, Comparable {
    public final static FingerPosition MUTED;
    public final static FingerPosition OPEN;

    static {
        // Shared constants, but equals compares frets, so new FingerPosition(0) equals OPEN.
        MUTED = new FingerPosition(null);
        OPEN = new FingerPosition(0);
    }

    private Integer fret;

    @Override
    public int compareTo(Object o) {
        FingerPosition other = (FingerPosition) o;
        return compareFret(other);
    }

    public final Integer getFret() {
        return fret;
    }

    public FingerPosition(Integer fret) {
        this.fret = fret;
    }

    public static FingerPosition parse(String input) {
        FingerPosition fingerPos;
        // Accepts x in either case as muted. Any other text goes to Integer.parseInt, and its
        // failures, including on empty text, become IllegalArgumentException.
        if (input.toLowerCase().equals("x")) {
            fingerPos = new FingerPosition(null);

        } else {
            int fretInt;
            try {
                fretInt = Integer.parseInt(input);
            } catch (Exception e) {
                throw new IllegalArgumentException(ErrorMessages.invalidInputMessage(FingerPosition.class), e);
            }
            fingerPos = new FingerPosition(fretInt);
        }

        return fingerPos;
    }

    @Override
    public int hashCode() {
        // Muted hashes to 1 and fret n to n + 2, so open (2) differs from muted.
        return (fret == null) ? 1 : fret + 2;
    }

    @Override
    public String toString() {
        return (fret == null) ? "x" : "" + fret;
    }

    public final int compareFret(FingerPosition finger) {
        // Muted maps to -1 so that it sorts below open: comparing x with 0 compares -1 with 0 and
        // gives a negative result.
        int thisFret = (fret == null) ? -1 : fret;
        int otherFret = (finger.fret == null) ? -1 : finger.fret;

        return ( (Integer) thisFret ).compareTo(otherFret);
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
            FingerPosition other = (FingerPosition) obj;

            if (fret == null) {
                if (other.fret != null)
                    result = false;
            } else if (!fret.equals(other.fret)) {
                result = false;
            }
        }

        return result;
    }

    public final static Parcelable.Creator<FingerPosition> CREATOR = new FingerPositionCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
