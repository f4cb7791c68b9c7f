/*
 * Extends Action with a single destination string, read by Gson from destination or Destination.
 * writeToParcel appends it after Action's fields. The Parcel constructor reads Action's part
 * through super(in) before reading the destination, so both sides agree on its position.
 */
package app.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class DestinationLink extends Action {
    @SerializedName(value = "destination", alternate = "Destination")
    public String destination;

    public DestinationLink() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This must stay the last value written, to match the final read in the Parcel
        // constructor.
        dest.writeString(this.destination);
    }

    protected DestinationLink(Parcel in) {
        super(in);
        this.destination = in.readString();
    }

    public static final Parcelable.Creator<DestinationLink> CREATOR = new Parcelable.Creator<DestinationLink>() {
        @Override
        public DestinationLink createFromParcel(Parcel source) {
            return new DestinationLink(source);
        }

        @Override
        public DestinationLink[] newArray(int size) {
            return new DestinationLink[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
