/*
 * Holds the list of available sort options from a JSON reply and copies it through a Parcel as
 * typed SortOption entries.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SortOptions implements Parcelable {

    @SerializedName("SortMethods")
    public ArrayList<SortOption> sortMethods;

    public SortOptions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.sortMethods);
    }

    protected SortOptions(Parcel in) {
        // Needs SortOption.CREATOR because the typed list carries no class names. A list written
        // as null comes back as null, not as an empty list.
        this.sortMethods = in.createTypedArrayList(SortOption.CREATOR);
    }

    public static final Creator<SortOptions> CREATOR = new Creator<SortOptions>() {
        @Override
        public SortOptions createFromParcel(Parcel source) {
            return new SortOptions(source);
        }

        @Override
        public SortOptions[] newArray(int size) {
            return new SortOptions[size];
        }
    };
}
