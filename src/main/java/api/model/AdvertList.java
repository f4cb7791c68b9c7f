/*
 * Wraps the adverts received under the "Adverts" key and parcels them as a typed list of Listing
 * objects.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AdvertList implements Parcelable {

    @com.google.gson.annotations.SerializedName("Adverts")
    public List<Listing> adverts;

    public static final Parcelable.Creator<AdvertList> CREATOR = new Parcelable.Creator<AdvertList>() {
        public AdvertList createFromParcel(Parcel in) {
            return new AdvertList(in);
        }

        public AdvertList[] newArray(int size) {
            return new AdvertList[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.adverts);
    }

    public AdvertList() {
        this.adverts = new ArrayList<Listing>();
    }

    /**
     * The list is created before readTypedList fills it, because that call needs a non-null
     * target; Listing.CREATOR rebuilds each element, pairing with writeTypedList above.
     */
    private AdvertList(Parcel in) {
        this.adverts = new ArrayList<Listing>();
        in.readTypedList(this.adverts, Listing.CREATOR);
    }
}
