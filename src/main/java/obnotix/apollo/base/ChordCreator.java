/*
 * Rebuilds Chords by parsing the single string that Chord.writeToParcel writes, and creates typed
 * arrays.
 */
package obnotix.apollo.base;

import android.os.Parcel;
import android.os.Parcelable;

final class ChordCreator implements Parcelable.Creator<Chord> {

    @Override
    public final Chord createFromParcel(final Parcel parcel) {
        return Chord.parse(parcel.readString());
    }


    @Override
    public final Chord[] newArray(final int i) {
        return new Chord[i];
    }

}
