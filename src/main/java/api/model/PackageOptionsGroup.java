/*
 * Groups package options under a title, with a price range and a default choice. Gson reads it
 * from JSON, and it is parcelled together with its nested options. The class-level @Since(6.0)
 * matters only to a Gson configured with a version.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.ArrayList;
import java.util.List;

@Since(6.0D)
public class PackageOptionsGroup implements Parcelable {

    @SerializedName("Title")
    public String title;

    /**
     * These ints are primitive, so a missing MinPrice, MaxPrice or DefaultSelectedIndex reads as
     * 0, and a missing index can't be told apart from an explicit 0.
     */
    @SerializedName("MinPrice")
    public int minPrice;

    @SerializedName("MaxPrice")
    public int maxPrice;

    @SerializedName("DefaultSelectedIndex")
    public int defaultSelectedIndex;

    @SerializedName("PackageOptions")
    public List<PackageOption> packageOptions;

    public PackageOptionsGroup() {
        this.packageOptions = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.minPrice);
        dest.writeInt(this.maxPrice);
        dest.writeInt(this.defaultSelectedIndex);
        // Writes each PackageOption through its own writeToParcel. The constructor reads them back
        // with PackageOption.CREATOR after the title and the three ints, in the same order.
        dest.writeTypedList(this.packageOptions);
    }

    protected PackageOptionsGroup(Parcel in) {
        this.title = in.readString();
        this.minPrice = in.readInt();
        this.maxPrice = in.readInt();
        this.defaultSelectedIndex = in.readInt();
        this.packageOptions = in.createTypedArrayList(PackageOption.CREATOR);
    }

    public static final Parcelable.Creator<PackageOptionsGroup> CREATOR = new Parcelable.Creator<PackageOptionsGroup>() {
        @Override
        public PackageOptionsGroup createFromParcel(Parcel source) {
            return new PackageOptionsGroup(source);
        }

        @Override
        public PackageOptionsGroup[] newArray(int size) {
            return new PackageOptionsGroup[size];
        }
    };
}
