package app.model.content.tracking.business;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.KeyValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The "bi" (business intelligence) part of TrackingPayload: a list of key/value pairs and a map
 * from a key to a list of values. Parcelled as list, then the map's size followed by each key and
 * its values; reading follows the same order. A null map is written as size -1 and read back as
 * null.
 */
public class BusinessEvent implements Parcelable, Serializable {
    public BusinessEvent() {
    }

    @SerializedName(alternate = "List", value = "list")
    public List<KeyValue> list;

    @SerializedName(alternate = "Map", value = "map")
    public Map<String, List<String>> map;

    protected BusinessEvent(Parcel in) {
        list = in.createTypedArrayList(KeyValue.CREATOR);
        int size = in.readInt();
        if (size >= 0) {
            map = new HashMap<>();
            for (int i = 0; i < size; i++) {
                String key = in.readString();
                map.put(key, in.createStringArrayList());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(list);
        if (map == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(map.size());
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeStringList(entry.getValue() == null ? null : new ArrayList<>(entry.getValue()));
            }
        }
    }

    public static final Creator<BusinessEvent> CREATOR = new Creator<BusinessEvent>() {
        @Override
        public BusinessEvent createFromParcel(Parcel in) {
            return new BusinessEvent(in);
        }

        @Override
        public BusinessEvent[] newArray(int size) {
            return new BusinessEvent[size];
        }
    };
}
