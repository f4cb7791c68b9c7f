/*
 * Holds an address parsed by Gson from the capitalised JSON keys, and carries it between Android
 * components as a Parcel. writeToParcel and the private Parcel constructor must keep the same
 * state, suburb, postcode order, because a Parcel holds no field names. CREATOR is what the
 * platform calls to rebuild an instance.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Address implements Parcelable {

    @SerializedName("State")
    public String state;
    @SerializedName("Suburb")
    public String suburb;
    @SerializedName("Postcode")
    public String postcode;

    @Override
    public String toString() {
        // Null fields print as "null", so suburb null and state "VIC" gives "null, VIC"; the
        // postcode is never shown.
        return suburb + ", " + state;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.state);
        dest.writeString(this.suburb);
        dest.writeString(this.postcode);
    }

    public Address() {
    }

    private Address(Parcel in) {
        this.state = in.readString();
        this.suburb = in.readString();
        this.postcode = in.readString();
    }

    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
