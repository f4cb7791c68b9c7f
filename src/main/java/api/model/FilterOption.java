/*
 * Pairs the text shown for a filter choice with its value, parsed by Gson from DisplayText and
 * Value and parcelled as two strings in a fixed order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilterOption implements Parcelable {

    @SerializedName("DisplayText")
    public String displayText;

    @SerializedName("Value")
    public String value;

    public FilterOption() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayText);
        dest.writeString(this.value);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; swapping the two lines would
     * exchange display text and value without any error.
     */
    private FilterOption(Parcel in) {
        this.displayText = in.readString();
        this.value = in.readString();
    }

    public static final Creator<FilterOption> CREATOR = new Creator<FilterOption>() {
        @Override
        public FilterOption createFromParcel(Parcel source) {
            return new FilterOption(source);
        }

        @Override
        public FilterOption[] newArray(int size) {
            return new FilterOption[size];
        }
    };
}
