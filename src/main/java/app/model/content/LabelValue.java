/*
 * Holds a label and value pair read from capitalised JSON keys, and copies both through a Parcel.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LabelValue implements Parcelable {
	@SerializedName("Label")
	public String label;

	@SerializedName("Value")
	public String value;

	public LabelValue() {
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.label);
		dest.writeString(this.value);
	}

	/**
	 * Also used by BusinessInfo, through LabelValue.CREATOR, to rebuild its list of hours.
	 */
	protected LabelValue(Parcel in) {
		this.label = in.readString();
		this.value = in.readString();
	}

	public static final Creator<LabelValue> CREATOR = new Creator<LabelValue>() {
		@Override
		public LabelValue createFromParcel(Parcel source) {
			return new LabelValue(source);
		}

		@Override
		public LabelValue[] newArray(int size) {
			return new LabelValue[size];
		}
	};
}
