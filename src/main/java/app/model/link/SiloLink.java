/*
 * Extends Action with a URL and a silo, read by Gson from the Url and Silo keys. Only a Parcel
 * constructor is declared. After Action's fields the parcel carries url and then silo, in the same
 * order on write and on read, so adding a field means changing both sides together.
 */
package app.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class SiloLink extends Action {
    @SerializedName(value = "Url")
    public String url;

    @SerializedName(value = "Silo")
    public String silo;

    protected SiloLink(Parcel in) {
        super(in);

        this.url = in.readString();
        this.silo = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.url);
        dest.writeString(this.silo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SiloLink> CREATOR = new Parcelable.Creator<SiloLink>() {
        @Override
        public SiloLink createFromParcel(Parcel source) {
            return new SiloLink(source);
        }

        @Override
        public SiloLink[] newArray(int size) {
            return new SiloLink[size];
        }
    };
}
