/*
 * Pairs a display label with a sort key, read from JSON by Gson and copied through a Parcel in
 * label-then-key order.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SortOption implements Parcelable {

    @SerializedName("Label")
    public String label;

    @SerializedName("SortKey")
    public String sortKey;

    public SortOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.sortKey);
    }

    /**
     * Reads the two strings back in the order writeToParcel wrote them. Swapping them would
     * silently exchange the label and the key.
     */
    protected SortOption(Parcel in) {
        this.label = in.readString();
        this.sortKey = in.readString();
    }

    public static final Creator<SortOption> CREATOR = new Creator<SortOption>() {
        @Override
        public SortOption createFromParcel(Parcel source) {
            return new SortOption(source);
        }

        @Override
        public SortOption[] newArray(int size) {
            return new SortOption[size];
        }
    };
}
