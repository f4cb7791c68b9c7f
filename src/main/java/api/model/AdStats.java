/*
 * Holds an advert's search and view counts together with start and end date strings. Gson fills it
 * from JSON through the serialized names, and it passes between Android components as a Parcelable
 * whose constructor reads the fields back in the order writeToParcel wrote them.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdStats implements Parcelable {
    @SerializedName("Searches")
    public Integer searches;

    @SerializedName("Views")
    public Integer views;

    @SerializedName("StartDate")
    public String startDate;

    @SerializedName("EndDate")
    public String endDate;

    public AdStats() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The counts are boxed, so they are written with writeValue and a null count survives the
        // round trip; readInt could not give null back.
        dest.writeValue(this.searches);
        dest.writeValue(this.views);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
    }

    private AdStats(Parcel in) {
        this.searches = (Integer) in.readValue(Integer.class.getClassLoader());
        this.views = (Integer) in.readValue(Integer.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
    }

    public static final Creator<AdStats> CREATOR = new Creator<AdStats>() {
        @Override
        public AdStats createFromParcel(Parcel source) {
            return new AdStats(source);
        }

        @Override
        public AdStats[] newArray(int size) {
            return new AdStats[size];
        }
    };
}
