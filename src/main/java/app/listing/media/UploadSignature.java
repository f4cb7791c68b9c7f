/*
 * Pairs a file name with a signature string received as JSON and passes both through an Android
 * Parcel, filename first. The class declares no no-arg constructor, so Gson has to build instances
 * without running any constructor. Only this class, its subclasses and its package can call the
 * Parcel constructor directly; other code goes through CREATOR.
 */
package app.listing.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UploadSignature implements Parcelable {

    @SerializedName("Filename")
    public String filename;
    @SerializedName("Signature")
    public String signature;

    protected UploadSignature(Parcel in) {
        this.filename = in.readString();
        this.signature = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the constructor above, which reads filename first.
        dest.writeString(this.filename);
        dest.writeString(this.signature);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadSignature> CREATOR = new Creator<UploadSignature>() {
        @Override
        public UploadSignature createFromParcel(Parcel source) {
            return new UploadSignature(source);
        }

        @Override
        public UploadSignature[] newArray(int size) {
            return new UploadSignature[size];
        }
    };
}
