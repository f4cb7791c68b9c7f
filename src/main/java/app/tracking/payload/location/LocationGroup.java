/*
 * Names a location and lists KeyValue pairs for it, read by Gson and carried as a Parcelable or
 * through Java serialization. writeToParcel writes the name and then the list, and the Parcel
 * constructor, reached through CREATOR, reads them back in that order.
 */
package app.tracking.payload.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.KeyValue;

import java.io.Serializable;
import java.util.List;

public class LocationGroup implements Parcelable, Serializable {
    @SerializedName(alternate = "Location", value = "location")
    public String location;

    @SerializedName(alternate = "Items", value = "items")
    public List<KeyValue> items;

    protected LocationGroup(Parcel in) {
        location = in.readString();
        // A null items list written by writeTypedList reads back as null, and an empty one reads
        // back as empty.
        items = in.createTypedArrayList(KeyValue.CREATOR);
    }

    public static final Creator<LocationGroup> CREATOR = new Creator<LocationGroup>() {
        @Override
        public LocationGroup createFromParcel(Parcel in) {
            return new LocationGroup(in);
        }

        @Override
        public LocationGroup[] newArray(int size) {
            return new LocationGroup[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(location);
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
