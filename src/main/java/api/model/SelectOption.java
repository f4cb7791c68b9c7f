/*
 * One answer choice with display text, a value and a selected flag; Question reads and sets the
 * flag to track which answer is chosen.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SelectOption implements Parcelable {

    @SerializedName("DisplayText")
    public String displayText;

    @SerializedName("Value")
    public String value;

    /**
     * Primitive, so it reads as false when the JSON leaves out Selected.
     */
    @SerializedName("Selected")
    public boolean selected;

    public SelectOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayText);
        dest.writeString(this.value);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    private SelectOption(Parcel in) {
        this.displayText = in.readString();
        this.value = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectOption> CREATOR = new Parcelable.Creator<SelectOption>() {
        @Override
        public SelectOption createFromParcel(Parcel source) {
            return new SelectOption(source);
        }

        @Override
        public SelectOption[] newArray(int size) {
            return new SelectOption[size];
        }
    };
}
