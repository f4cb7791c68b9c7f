package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ad details block of a listing of the older (before 3.0) member service replies. Listing
 * keeps it and parcels it; nothing reads a field of it.
 */
public class AdDetails implements Parcelable {

    public AdDetails() {
    }

    protected AdDetails(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<AdDetails> CREATOR = new Creator<AdDetails>() {
        @Override
        public AdDetails createFromParcel(Parcel source) {
            return new AdDetails(source);
        }

        @Override
        public AdDetails[] newArray(int size) {
            return new AdDetails[size];
        }
    };
}
