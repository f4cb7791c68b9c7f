/*
 * Holds one label and value pair, read by Gson from the Label and Value keys and parcelled as two
 * strings. writeToParcel writes label and then value, and the Parcel constructor reads them back
 * in that same order; swapping either side would swap the two fields.
 */
package app.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class KeyValue implements Parcelable {
    @SerializedName(value = "Label")
    public String label;

    @SerializedName(value = "Value")
    public String value;

    public KeyValue() {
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

    protected KeyValue(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<KeyValue> CREATOR = new Parcelable.Creator<KeyValue>() {
        @Override
        public KeyValue createFromParcel(Parcel source) {
            return new KeyValue(source);
        }

        @Override
        public KeyValue[] newArray(int size) {
            return new KeyValue[size];
        }
    };
}
