/*
 * Carries the text, images, action button details and grouped bracket options for presenting a
 * package, read by Gson and moved between components as a Parcelable. The write and read methods
 * handle the same nine fields in the same order. ImageDensities is nested through writeParcelable
 * and the groups as a typed list of PackageOptionsGroup.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.List;

/**
 * With a Gson instance built with setVersion below 6.0 this type is excluded from serialization
 * and deserialization; with no version set it is always included.
 */
@Since(6.0)
public class PackageSummary implements Parcelable {
    @SerializedName("Title")
    public String title;

    @SerializedName("SubTitle")
    public String subTitle;

    @SerializedName("Images")
    public ImageDensities images;

    @SerializedName("ActionButtonTitle")
    public String actionButtonTitle;

    @SerializedName("ActionButtonType")
    public String actionButtonType;

    @SerializedName("ActionButtonWebURL")
    public String actionButtonWebUrl;

    @SerializedName("BracketOptionsTitle")
    public String bracketOptionsTitle;

    @SerializedName("PackageOptionsTitle")
    public String packageOptionsTitle;

    @SerializedName("BracketOptions")
    public List<PackageOptionsGroup> bracketOptions;

    public PackageSummary() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeParcelable(this.images, flags);
        dest.writeString(this.actionButtonTitle);
        dest.writeString(this.actionButtonType);
        dest.writeString(this.actionButtonWebUrl);
        dest.writeString(this.bracketOptionsTitle);
        dest.writeString(this.packageOptionsTitle);
        // A null bracketOptions list is written as a marker that createTypedArrayList turns back
        // into null rather than an empty list.
        dest.writeTypedList(this.bracketOptions);
    }

    /**
     * Being protected, this can be called from subclass parcel constructors; any extra fields a
     * subclass writes must come after these nine.
     */
    protected PackageSummary(Parcel in) {
        this.title = in.readString();
        this.subTitle = in.readString();
        this.images = in.readParcelable(ImageDensities.class.getClassLoader());
        this.actionButtonTitle = in.readString();
        this.actionButtonType = in.readString();
        this.actionButtonWebUrl = in.readString();
        this.bracketOptionsTitle = in.readString();
        this.packageOptionsTitle = in.readString();
        this.bracketOptions = in.createTypedArrayList(PackageOptionsGroup.CREATOR);
    }

    public static final Creator<PackageSummary> CREATOR = new Creator<PackageSummary>() {
        @Override
        public PackageSummary createFromParcel(Parcel source) {
            return new PackageSummary(source);
        }

        @Override
        public PackageSummary[] newArray(int size) {
            return new PackageSummary[size];
        }
    };
}
