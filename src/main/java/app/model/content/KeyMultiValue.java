/*
 * Maps one key to an array of string values from JSON, and copies both through a Parcel.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KeyMultiValue implements Parcelable {
	@SerializedName("Key")
	public String key;

	@SerializedName("Values")
	public String[] values;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.key);
		// A null array is written as an empty one. After a round trip, values is therefore an
		// empty array, never null.
		dest.writeStringArray(values != null ? values : new String[]{});
	}

	/**
	 * Private, so outside this class new instances come only from CREATOR or from Gson.
	 */
	private KeyMultiValue(Parcel in) {
		this.key = in.readString();
		this.values = in.createStringArray();
	}

	public static Parcelable.Creator<KeyMultiValue> CREATOR = new Parcelable.Creator<KeyMultiValue>() {
		public KeyMultiValue createFromParcel(Parcel source) {
			return new KeyMultiValue(source);
		}
		public KeyMultiValue[] newArray(int size) {
			return new KeyMultiValue[size];
		}
	};

}
