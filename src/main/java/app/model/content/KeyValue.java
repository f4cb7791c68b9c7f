/*
 * Holds a key and value pair that Gson reads from either lower-case or capitalised keys. It can
 * travel in a Parcel or through Java serialization.
 */
package app.model.content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KeyValue implements Parcelable, Serializable {
	@SerializedName(value = "key", alternate = "Key")
	public String key;
	@SerializedName(value = "value", alternate = "Value")
	public String value;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.key);
		dest.writeString(this.value);
	}


	/**
	 * Reads key, then value, matching the order writeToParcel uses. It is private, so code
	 * elsewhere gets instances only from Gson, CREATOR or deserialization.
	 */
	private KeyValue(Parcel in) {
		this.key = in.readString();
		this.value = in.readString();
	}

	public static Parcelable.Creator<KeyValue> CREATOR = new Parcelable.Creator<KeyValue>() {
		public KeyValue createFromParcel(Parcel source) {
			return new KeyValue(source);
		}

		public KeyValue[] newArray(int size) {
			return new KeyValue[size];
		}
	};

}
