/*
 * Rebuilds Tuning objects from a parcel through Tuning.readFromParcel, and supplies typed arrays
 * for the Parcelable framework.
 */
package obnotix.fretter.instrumentation;

import android.os.Parcel;
import android.os.Parcelable;

final class TuningCreator implements Parcelable.Creator {
	@Override
	public final Tuning createFromParcel(Parcel in) {
		return Tuning.readFromParcel(in);
	}

	@Override
	public final Tuning[] newArray(int size) {
		return new Tuning[size];
	}
}
