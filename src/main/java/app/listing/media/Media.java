/*
 * Describes one media item from JSON (a numeric id, URLs, a type, a file name and a locked flag)
 * and copies it through an Android Parcel. writeToParcel and the protected constructor keep the
 * same six-field order, and CREATOR rebuilds instances through that constructor.
 */
package app.listing.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Media implements Parcelable {

    @SerializedName("Id")
    public int id;
    @SerializedName("Url")
    public String url;
    @SerializedName("MediaType")
    public String mediaType;
    @SerializedName("ThumbnailUrl")
    public String thumbnailUrl;
    @SerializedName("FileName")
    public String fileName;
    /**
     * A missing Locked key leaves false; in the Parcel it takes one byte.
     */
    @SerializedName("Locked")
    public boolean locked;

    public Media() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is a primitive int, so a missing JSON Id arrives as 0 rather than null.
        dest.writeInt(this.id);
        dest.writeString(this.url);
        dest.writeString(this.mediaType);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.fileName);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
    }

    protected Media(Parcel in) {
        this.id = in.readInt();
        this.url = in.readString();
        this.mediaType = in.readString();
        this.thumbnailUrl = in.readString();
        this.fileName = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.locked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
