/*
 * Wraps the RedBookSpot list from a search response; Gson maps it from the Results key, and it
 * goes through a Parcel as a typed list.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResults implements Parcelable {

    @SerializedName("Results")
    public List<RedBookSpot> results;

    /**
     * Empty by default, so a response without Results leaves an empty list rather than null.
     */
    public SearchResults() {
        this.results = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.results);
    }

    /**
     * Fills a fresh list with RedBookSpot.CREATOR, mirroring writeTypedList in writeToParcel.
     */
    private SearchResults(Parcel in) {
        this.results = new ArrayList<>();
        in.readTypedList(this.results, RedBookSpot.CREATOR);
    }

    public static final Parcelable.Creator<SearchResults> CREATOR = new Parcelable.Creator<SearchResults>() {
        @Override
        public SearchResults createFromParcel(Parcel source) {
            return new SearchResults(source);
        }

        @Override
        public SearchResults[] newArray(int size) {
            return new SearchResults[size];
        }
    };
}
