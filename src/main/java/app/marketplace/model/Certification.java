/*
 * Gson model for a certification entry with name, key and URL fields. It also implements
 * Parcelable, so it can be passed in a Bundle or Intent and nested inside Listing.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Certification implements Parcelable {

    @SerializedName("Name")
    public String name;

    @SerializedName("Key")
    public String key;

    @SerializedName("Url")
    public String url;

    public Certification(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings go out in name, key, url order, and the private Parcel constructor
        // reads them back in that same order. A null field comes back as null.
        dest.writeString(this.name);
        dest.writeString(this.key);
        dest.writeString(this.url);
    }

    private Certification(Parcel in) {
        this.name = in.readString();
        this.key = in.readString();
        this.url = in.readString();
    }

    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel source) {
            return new Certification(source);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };
}
