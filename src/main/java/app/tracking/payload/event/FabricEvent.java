/*
 * Holds one named event whose attribute values may be of any type; it is read by Gson and carried
 * as a Parcelable or through Java serialization. Because the Object map is not written to the
 * parcel directly, writeToParcel turns each Integer or String attribute into an AttributeEntry
 * tagged with a type code. It writes those entries as a typed list, and the Parcel constructor
 * rebuilds the map from them.
 */
package app.tracking.payload.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FabricEvent implements Parcelable, Serializable {
    @SerializedName(alternate = "Event", value = "event")
    public String event;

    @SerializedName(alternate = "Attributes", value = "attributes")
    public Map<String, Object> attributes = new HashMap<>();

    /**
     * Scratch list for the parcel form of attributes. writeToParcel clears and refills it on each
     * call, so earlier writes leave nothing behind; after a read from a parcel it keeps the
     * entries that were read.
     */
    private List<AttributeEntry> entries = new ArrayList<AttributeEntry>();

    public FabricEvent() {}

    protected FabricEvent(Parcel in) {
        event = in.readString();
        in.readTypedList(entries, AttributeEntry.CREATOR);

        this.attributes = new HashMap<>();

        for (AttributeEntry entry : entries) {
            // An entry with any other type code is skipped, and a repeated key keeps the last
            // entry's value.
            if (entry.type == 0) {
                this.attributes.put(entry.key, entry.intValue);
            } else if (entry.type == 1) {
                this.attributes.put(entry.key, entry.stringValue);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(event);

        // Only Integer and String attribute values are carried over
        this.entries.clear();
        for (Map.Entry<String, Object> mapEntry : this.attributes.entrySet()) {
            String key = mapEntry.getKey();
            Object value = mapEntry.getValue();
            // For {count=3, name=x, flag=true} this builds two entries, (0, count, 3, empty
            // string) and (1, name, 0, x). The Boolean flag is left out, as is any null value,
            // since instanceof is false for null.
            if (value instanceof Integer) {
                this.entries.add(new AttributeEntry(0, key, (Integer) value, ""));
            } else if (value instanceof String) {
                this.entries.add(new AttributeEntry(1, key, 0, (String) value));
            }
        }
        dest.writeTypedList(this.entries);
    }

    public static final Creator<FabricEvent> CREATOR = new Creator<FabricEvent>() {
        @Override
        public FabricEvent createFromParcel(Parcel in) {
            return new FabricEvent(in);
        }

        @Override
        public FabricEvent[] newArray(int size) {
            return new FabricEvent[size];
        }
    };

    // type 0 holds intValue, type 1 holds stringValue
    static class AttributeEntry implements Parcelable, Serializable {
        public int type = 0;
        public String key;
        public String stringValue;
        public Integer intValue;

        public AttributeEntry(int type, String key, Integer intValue, String stringValue) {
            this.type = type;
            this.key = key;
            this.intValue = intValue;
            this.stringValue = stringValue;
        }

        /**
         * Every entry carries both value slots whatever its type. The read order must therefore
         * mirror writeToParcel exactly: type, key, string, then int.
         */
        protected AttributeEntry(Parcel in) {
            type = in.readInt();
            key = in.readString();
            stringValue = in.readString();
            intValue = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(key);
            dest.writeString(stringValue);
            dest.writeInt(intValue);
        }

        public static final Creator<AttributeEntry> CREATOR = new Creator<AttributeEntry>() {
            @Override
            public AttributeEntry createFromParcel(Parcel in) {
                return new AttributeEntry(in);
            }

            @Override
            public AttributeEntry[] newArray(int size) {
                return new AttributeEntry[size];
            }
        };
    }
}
