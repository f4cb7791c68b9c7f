/*
 * Pairs a list of package options with the index to select first; Gson maps it from JSON, and it
 * is parcelled together with the nested options.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackageSelection implements Parcelable {

    /**
     * Not checked against packages: an index of -1 or one past the end is stored as given.
     */
    @SerializedName("DefaultSelectedIndex")
    public int defaultSelectedIndex;

    @SerializedName("Packages")
    public List<PackageOption> packages;

    public PackageSelection() {
        this.packages = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.defaultSelectedIndex);
        dest.writeTypedList(this.packages);
    }

    /**
     * Reads the index first, then fills a new list through PackageOption.CREATOR, matching the
     * order that writeToParcel used.
     */
    private PackageSelection(Parcel in) {
        this.defaultSelectedIndex = in.readInt();
        this.packages = new ArrayList<>();
        in.readTypedList(this.packages, PackageOption.CREATOR);
    }

    public static final Parcelable.Creator<PackageSelection> CREATOR = new Parcelable.Creator<PackageSelection>() {
        @Override
        public PackageSelection createFromParcel(Parcel source) {
            return new PackageSelection(source);
        }

        @Override
        public PackageSelection[] newArray(int size) {
            return new PackageSelection[size];
        }
    };
}
