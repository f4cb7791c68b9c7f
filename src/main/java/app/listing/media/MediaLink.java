/*
 * Wraps a single URL parsed from the JSON key Url and parcels it as one string, so writeToParcel
 * and the Parcel constructor mirror each other; CREATOR is what the platform calls to rebuild it.
 */
package app.listing.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MediaLink implements Parcelable {

    @SerializedName("Url")
    public String url;

    public MediaLink() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null url is written and read back as null.
        dest.writeString(this.url);
    }

    protected MediaLink(Parcel in) {
        this.url = in.readString();
    }

    public static final Parcelable.Creator<MediaLink> CREATOR = new Parcelable.Creator<MediaLink>() {
        @Override
        public MediaLink createFromParcel(Parcel source) {
            return new MediaLink(source);
        }

        @Override
        public MediaLink[] newArray(int size) {
            return new MediaLink[size];
        }
    };
}
