/*
 * Records the paging and scope of a search: offset, limit, site, vertical and format. The values
 * are mapped from JSON and carried in a Parcel in that same order.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SearchCriteria implements Parcelable {

    @SerializedName("Offset")
    public int offset;

    @SerializedName("Limit")
    public long limit;

    @SerializedName("SiteName")
    public String siteName;

    @SerializedName(value = "Vertical")
    public String vertical;

    @SerializedName(value = "Format")
    public String format;

    public SearchCriteria() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.offset);
        // Limit is a long and offset an int, so the matching reads must be readLong and readInt at
        // the same positions. Otherwise every later string would be read from the wrong bytes.
        dest.writeLong(this.limit);
        dest.writeString(this.siteName);
        dest.writeString(this.vertical);
        dest.writeString(this.format);
    }

    private SearchCriteria(Parcel in) {
        this.offset = in.readInt();
        this.limit = in.readLong();
        this.siteName = in.readString();
        this.vertical = in.readString();
        this.format = in.readString();
    }

    public static final Creator<SearchCriteria> CREATOR = new Creator<SearchCriteria>() {
        @Override
        public SearchCriteria createFromParcel(Parcel source) {
            return new SearchCriteria(source);
        }

        @Override
        public SearchCriteria[] newArray(int size) {
            return new SearchCriteria[size];
        }
    };
}
