/*
 * Wraps a page of saved searches with its total and the criteria that produced it, for both Gson
 * and Parcel transfer. Gson accepts either of two key names for the count and for the list, so one
 * type reads both response shapes, while writing always uses the first name.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavedSearchList implements Parcelable {

    @SerializedName(value = "Count", alternate = {"Total"})
    public int count;

    @SerializedName(value = "SavedSearches", alternate = {"Items"})
    public List<SavedSearch> savedSearches;

    @SerializedName("SearchCriteria")
    public SearchCriteria searchCriteria;

    public SavedSearchList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // The list is written as typed entries without class names, so the reader must use
        // SavedSearch.CREATOR. A null list reads back as null.
        dest.writeTypedList(this.savedSearches);
        dest.writeParcelable(this.searchCriteria, 0);
    }

    private SavedSearchList(Parcel in) {
        this.count = in.readInt();
        this.savedSearches = in.createTypedArrayList(SavedSearch.CREATOR);
        this.searchCriteria = in.readParcelable(SearchCriteria.class.getClassLoader());
    }

    public static final Creator<SavedSearchList> CREATOR = new Creator<SavedSearchList>() {
        @Override
        public SavedSearchList createFromParcel(Parcel source) {
            return new SavedSearchList(source);
        }

        @Override
        public SavedSearchList[] newArray(int size) {
            return new SavedSearchList[size];
        }
    };
}
