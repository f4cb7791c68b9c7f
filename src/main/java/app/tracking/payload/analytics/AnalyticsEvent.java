/*
 * Holds one named analytics event with string attributes, filled by Gson and carried as a
 * Parcelable or through Java serialization. The map travels as a count followed by alternating
 * keys and values, which the Parcel constructor reads back into a new HashMap.
 */
package app.tracking.payload.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent implements Parcelable, Serializable {
    @SerializedName(alternate = "Event", value = "event")
    public String event;

    @SerializedName(alternate = "Attributes", value = "attributes")
    public Map<String, String> attributes;

    protected AnalyticsEvent(Parcel in) {
        event = in.readString();
        int size = in.readInt();
        attributes = new HashMap<String, String>(size);
        for (int i = 0; i < size; i++) {
            String key = in.readString();
            String value = in.readString();
            attributes.put(key, value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(event);
        // A null map is written as a count of zero, so it reads back as an empty map, not null.
        // For {a=1, b=2} the parcel holds the event, then 2, then a, 1, b, 2 in the map's
        // iteration order.
        if (attributes == null) {
            dest.writeInt(0);
            return;
        }
        dest.writeInt(attributes.size());
        for(Map.Entry<String, String> entry: attributes.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public AnalyticsEvent() {}

    public static final Creator<AnalyticsEvent> CREATOR = new Creator<AnalyticsEvent>() {
        @Override
        public AnalyticsEvent createFromParcel(Parcel in) {
            return new AnalyticsEvent(in);
        }

        @Override
        public AnalyticsEvent[] newArray(int size) {
            return new AnalyticsEvent[size];
        }
    };
}
