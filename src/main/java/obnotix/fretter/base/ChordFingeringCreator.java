package obnotix.fretter.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a fingering from the string that writeToParcel wrote.
 */
final class ChordFingeringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        String parsedString = source.readString();
        // A fingering with no positions was written as an empty string. A malformed string
        // throws IllegalArgumentException instead of returning null.
        return parsedString.length() == 0 ? new ChordFingering() : ChordFingering.parse(parsedString);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChordFingering[size];
    }
}
