/*
 * Represents one selectable option with an id, a description and a selected flag, parcelled in
 * that order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

    @com.google.gson.annotations.SerializedName("Id")
    public String id;

    @com.google.gson.annotations.SerializedName("Description")
    public String description;

    /**
     * Starts false, so an option is unselected when the JSON omits the key; in the parcel it
     * travels as one byte, and any non-zero byte reads back as true.
     */
    @com.google.gson.annotations.SerializedName("Selected")
    public boolean selected = false;

    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        public Option createFromParcel(Parcel in) {
            return new Option(in);
        }

        public Option[] newArray(int size) {
            return new Option[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.description);
        out.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public Option() {
    }

    private Option(Parcel in) {
        this.id = in.readString();
        this.description = in.readString();
        this.selected = in.readByte() != 0;
    }
}
