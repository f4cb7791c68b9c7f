/*
 * Holds one page of search results, with the total item and page counts plus the listings. Gson
 * fills it from JSON, or it is rebuilt from a Parcel.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SearchResults implements Parcelable {

    @SerializedName("TotalItems")
    public int totalItems = 0;

    @SerializedName("TotalPages")
    public int totalPages = 0;

    /**
     * The list starts empty, so a reply without an Items key and the Parcel constructor both have
     * a list to work with.
     */
    @SerializedName("Items")
    public List<Listing> items = new ArrayList<>();

    public SearchResults() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalItems);
        dest.writeInt(this.totalPages);
        dest.writeTypedList(this.items);
    }

    private SearchResults(Parcel in) {
        this.totalItems = in.readInt();
        this.totalPages = in.readInt();
        // Fills the list created by the field initializer, which runs before this constructor
        // body, instead of replacing it.
        in.readTypedList(this.items, Listing.CREATOR);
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
