/*
 * Describes one saved search, read from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor handle the thirteen fields in one
 * fixed order. That order is the only thing tying the two together, so any new field needs a
 * matching write and read at the same position.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

public class SavedSearch implements Parcelable {

    @SerializedName("Id")
    public String searchId;

    @SerializedName("Name")
    public String name;

    @SerializedName("Details")
    public String details;

    @SerializedName("SearchContext")
    public String searchContext;

    @SerializedName("Count")
    public int resultCount;

    @SerializedName("Frequency")
    public String frequency;

    @SerializedName("SiteName")
    public String siteName;

    /**
     * Gson honors Since only when a version is set on its builder. With a version below 3.0 this
     * field is skipped in both directions, while a Gson built without a version always includes
     * it.
     */
    @Since(3.0)
    @SerializedName("MemberId")
    public String memberId;

    @SerializedName("Vertical")
    public String vertical;

    @SerializedName("Silo")
    public String silo;

    @SerializedName("CreateTime")
    public String createTime;

    @SerializedName("EligibleAutoAlert")
    public boolean eligibleAutoAlert;

    @SerializedName("TotalRecords")
    public int totalRecords;

    public SavedSearch() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.searchId);
        dest.writeString(this.name);
        dest.writeString(this.details);
        dest.writeString(this.searchContext);
        dest.writeInt(this.resultCount);
        dest.writeString(this.frequency);
        dest.writeString(this.siteName);
        dest.writeString(this.memberId);
        dest.writeString(this.vertical);
        dest.writeString(this.silo);
        dest.writeString(this.createTime);
        // The flag travels as one byte and comes back true for any nonzero value.
        dest.writeByte(this.eligibleAutoAlert ? (byte) 1 : (byte) 0);
        dest.writeInt(this.totalRecords);
    }

    /**
     * This constructor is private, so the CREATOR below is the only way to build a search from a
     * Parcel.
     */
    private SavedSearch(Parcel in) {
        this.searchId = in.readString();
        this.name = in.readString();
        this.details = in.readString();
        this.searchContext = in.readString();
        this.resultCount = in.readInt();
        this.frequency = in.readString();
        this.siteName = in.readString();
        this.memberId = in.readString();
        this.vertical = in.readString();
        this.silo = in.readString();
        this.createTime = in.readString();
        this.eligibleAutoAlert = in.readByte() != 0;
        this.totalRecords = in.readInt();
    }

    public static final Creator<SavedSearch> CREATOR = new Creator<SavedSearch>() {
        @Override
        public SavedSearch createFromParcel(Parcel source) {
            return new SavedSearch(source);
        }

        @Override
        public SavedSearch[] newArray(int size) {
            return new SavedSearch[size];
        }
    };
}
