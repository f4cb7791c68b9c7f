/*
 * Represents one step of a search filter: the dimension key, its label, whether it is the last
 * step, and the FilterOption choices it offers. Gson fills it from JSON, and it passes between
 * components as a Parcelable.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchFilter implements Parcelable {

    @SerializedName("Dimension")
    public String dimension;

    @SerializedName("DimensionText")
    public String dimensionText;

    /**
     * Stays false when the no-arg constructor is used and the JSON omits LastStep.
     */
    @SerializedName("LastStep")
    public boolean lastStep = false;

    @SerializedName("Results")
    public List<FilterOption> results = new ArrayList<FilterOption>();

    public SearchFilter() { }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dimension);
        dest.writeString(this.dimensionText);
        dest.writeByte(this.lastStep ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.results);
    }

    private SearchFilter(Parcel in) {
        this.dimension = in.readString();
        this.dimensionText = in.readString();
        this.lastStep = in.readByte() != 0;
        // Appends into the list created by the field initializer and never reassigns results, so
        // after unparceling the field still holds that same list object and is not null.
        in.readTypedList(this.results, FilterOption.CREATOR);
    }

    public static final Creator<SearchFilter> CREATOR = new Creator<SearchFilter>() {
        @Override
        public SearchFilter createFromParcel(Parcel source) {
            return new SearchFilter(source);
        }

        @Override
        public SearchFilter[] newArray(int size) {
            return new SearchFilter[size];
        }
    };
}
