/*
 * Holds three image strings keyed by density (1x, 2x, 3x) plus a footer text, all mapped from JSON
 * by Gson and passed between components as a Parcelable.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageDensities implements Parcelable {

    @SerializedName("1x")
    public String image1x;

    @SerializedName("2x")
    public String image2x;

    @SerializedName("3x")
    public String image3x;

    /** The text under the images (a sell solution card's description, SolutionItem's itemDescription). */
    @SerializedName("FooterSubTitle")
    public String footerSubTitle;

    public ImageDensities() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image1x);
        dest.writeString(this.image2x);
        dest.writeString(this.image3x);
        dest.writeString(this.footerSubTitle);
    }

    protected ImageDensities(Parcel in) {
        this.image1x = in.readString();
        this.image2x = in.readString();
        this.image3x = in.readString();
        this.footerSubTitle = in.readString();
    }

    public static final Parcelable.Creator<ImageDensities> CREATOR = new Parcelable.Creator<ImageDensities>() {
        @Override
        public ImageDensities createFromParcel(Parcel source) {
            return new ImageDensities(source);
        }

        @Override
        public ImageDensities[] newArray(int size) {
            return new ImageDensities[size];
        }
    };
}
