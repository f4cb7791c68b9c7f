/*
 * Combines a photo's server fields, which Gson maps from the annotated keys, with local state
 * flags, a content Uri and a label, and carries all of them through a Parcel. The four flags start
 * false, both in the public constructor and before the parcel reads. The parcel layout interleaves
 * server and local fields, so both sides of the round trip must change together.
 */
package api.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Photo implements Parcelable {

    @SerializedName("Id")
    public String photoId;

    @SerializedName("FileName")
    public String fileName;

    @SerializedName("PhotoUrl")
    public String photoUrl;

    @SerializedName("SecureUrl")
    public String secureUrl;

    @SerializedName("DateCreated")
    public String dateCreated;

    @SerializedName("Index")
    public int index;

    public boolean isEnabled;
    public boolean isVisible;
    public boolean isLocked;
    public boolean isDeleted;
    public Uri imageUri;
    public String imageLabel;

    public Photo() {
        this.isEnabled = false;
        this.isVisible = false;
        this.isLocked = false;
        this.isDeleted = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.photoId);
        dest.writeString(this.fileName);
        dest.writeString(this.photoUrl);
        dest.writeString(this.secureUrl);
        dest.writeString(this.dateCreated);
        dest.writeInt(this.index);
        dest.writeByte(this.isEnabled ? (byte) 1 : (byte) 0);
        // writeParcelable stores the Uri or a null marker, so readParcelable with Uri's class
        // loader gives null back when there is no image.
        dest.writeParcelable(this.imageUri, 0);
        dest.writeString(this.imageLabel);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
    }

    protected Photo(Parcel in) {
        this.isEnabled = false;
        this.isVisible = false;
        this.isLocked = false;
        this.isDeleted = false;
        this.photoId = in.readString();
        this.fileName = in.readString();
        this.photoUrl = in.readString();
        this.secureUrl = in.readString();
        this.dateCreated = in.readString();
        this.index = in.readInt();
        this.isEnabled = in.readByte() != 0;
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        this.imageLabel = in.readString();
        this.isVisible = in.readByte() != 0;
        this.isLocked = in.readByte() != 0;
        this.isDeleted = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Photo> CREATOR
            = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
