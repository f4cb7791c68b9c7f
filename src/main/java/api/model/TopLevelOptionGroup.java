/*
 * Holds top-level titles, a footer, a default index and a list of PackageSummary items. Gson reads
 * it from JSON, and it goes through a Parcel with each item written by its own Parcelable code.
 * The class-level @Since(6.0) excludes it only for a Gson set to an older version.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.ArrayList;
import java.util.List;

@Since(6.0D)
public class TopLevelOptionGroup implements Parcelable {

    @SerializedName("TopLevelTitle")
    public String topLevelTitle;

    @SerializedName("FooterTitle")
    public String footerTitle;

    @SerializedName("FooterSubTitle")
    public String footerSubTitle;

    /**
     * Not bounded against topLevelOptions; a missing key reads as 0.
     */
    @SerializedName("DefaultSelectedIndex")
    public int defaultSelectedIndex;

    @SerializedName("TopLevelOptions")
    public List<PackageSummary> topLevelOptions;

    public TopLevelOptionGroup() {
        // Empty by default, so a response without TopLevelOptions doesn't leave the list null.
        this.topLevelOptions = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.topLevelTitle);
        dest.writeString(this.footerTitle);
        dest.writeString(this.footerSubTitle);
        dest.writeInt(this.defaultSelectedIndex);
        dest.writeTypedList(this.topLevelOptions);
    }

    protected TopLevelOptionGroup(Parcel in) {
        this.topLevelTitle = in.readString();
        this.footerTitle = in.readString();
        this.footerSubTitle = in.readString();
        this.defaultSelectedIndex = in.readInt();
        this.topLevelOptions = in.createTypedArrayList(PackageSummary.CREATOR);
    }

    public static final Parcelable.Creator<TopLevelOptionGroup> CREATOR = new Parcelable.Creator<TopLevelOptionGroup>() {
        @Override
        public TopLevelOptionGroup createFromParcel(Parcel source) {
            return new TopLevelOptionGroup(source);
        }

        @Override
        public TopLevelOptionGroup[] newArray(int size) {
            return new TopLevelOptionGroup[size];
        }
    };
}
