package obnotix.fretter.instrumentation;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class made to create Instrument instance from a parcel. Created as part of Parcelable implementation.
 *
 */
final class InstrumentCreator implements Parcelable.Creator {
	@Override
	public final Instrument createFromParcel(Parcel in) {
		// Uses the class loader of this class to read the nested Tuning.
		return Instrument.readFromParcel(in, this.getClass().getClassLoader());
	}

	@Override
	public final Instrument[] newArray(int size) {
		return new Instrument[size];
	}
}
