/*
 * Rebuilds a FingerPosition from the text written by writeToParcel and creates typed arrays for
 * the parcel framework.
 */
package obnotix.fretter.base;

import android.os.Parcel;
import android.os.Parcelable;

final class FingerPositionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        return FingerPosition.parse(source.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new FingerPosition[size];
    }
}
