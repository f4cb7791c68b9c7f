/*
 * Wraps a single URL string read from the Url key and copies it through a Parcel as one string.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UrlLink implements Parcelable {

    @SerializedName("Url")
    public String url;

    public UrlLink() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    /**
     * A null url is written as a null string and reads back as null.
     */
    protected UrlLink(Parcel in) {
        this.url = in.readString();
    }

    /**
     * Required by the platform to rebuild UrlLink objects and arrays from a Parcel.
     */
    public static final Creator<UrlLink> CREATOR = new Creator<UrlLink>() {
        @Override
        public UrlLink createFromParcel(Parcel source) {
            return new UrlLink(source);
        }

        @Override
        public UrlLink[] newArray(int size) {
            return new UrlLink[size];
        }
    };
}
