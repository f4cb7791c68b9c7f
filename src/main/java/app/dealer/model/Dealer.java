/*
 * Holds one dealer or seller record with address, contact, map position and opening hours. Gson
 * fills it through the SerializedName keys, and it passes between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor form a pair: they write and read
 * the same twenty fields in the same order, and CREATOR calls that constructor to rebuild the
 * object. Any field added, removed or reordered must change in both places at once, or every later
 * field is read from the wrong position.
 */
package app.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Dealer implements Parcelable {

    @SerializedName("Id")
    public String id;

    @SerializedName("Type")
    public String type;

    @SerializedName("EmailAddress")
    public String emailAddress;

    @SerializedName("DealerAddress")
    public String dealerAddress;

    @SerializedName("DealerAddress2")
    public String dealerAddress2;

    @SerializedName("Suburb")
    public String suburb;

    @SerializedName("Postcode")
    public String postcode;

    @SerializedName("State")
    public String state;

    @SerializedName("Country")
    public String country;

    @SerializedName("AbbrState")
    public String abbrState;

    /**
     * Boxed Float lets a missing coordinate stay null, because writeValue and readValue carry that
     * null through the parcel where writeFloat could not.
     */
    @SerializedName("Latitude")
    public Float latitude;

    @SerializedName("Longitude")
    public Float longitude;

    @SerializedName("DealerName")
    public String dealerName;

    @SerializedName("DealerType")
    public Integer dealerType;

    @SerializedName("PhoneBusinessPrimary")
    public String phoneBusinessPrimary;

    @SerializedName("FaxNumber")
    public String faxNumber;

    /**
     * Starts empty rather than null, which the Parcel constructor relies on: readTypedList fills
     * this existing list. BusinessHours must be Parcelable with a CREATOR for that call.
     */
    @SerializedName("BusinessHours")
    public List<BusinessHours> businessHours = new ArrayList<>();

    @SerializedName("DisplayAddress")
    public List<String> displayAddress;

    @SerializedName("IsDealer")
    public boolean isDealer = false;

    @SerializedName("IsPrivate")
    public boolean isPrivate = false;

    public Dealer() {
        this.displayAddress = new ArrayList<>();
    }

    /**
     * Reached only through CREATOR. displayAddress is set here because readList appends into the
     * list it is given, while businessHours already holds an empty list from its field
     * initializer.
     */
    private Dealer(Parcel in) {
        this.displayAddress = new ArrayList<>();

        id = in.readString();
        type = in.readString();
        emailAddress = in.readString();
        dealerAddress = in.readString();
        dealerAddress2 = in.readString();
        suburb = in.readString();
        postcode = in.readString();
        state = in.readString();
        country = in.readString();
        abbrState = in.readString();
        latitude = (Float) in.readValue(Float.class.getClassLoader());
        longitude = (Float) in.readValue(Float.class.getClassLoader());
        dealerName = in.readString();
        dealerType = (Integer) in.readValue(Integer.class.getClassLoader());
        phoneBusinessPrimary = in.readString();
        faxNumber = in.readString();
        in.readTypedList(businessHours, BusinessHours.CREATOR);
        // Each boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // back as true.
        this.isDealer = in.readByte() != 0;
        this.isPrivate = in.readByte() != 0;
        in.readList(this.displayAddress, String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.emailAddress);
        dest.writeString(this.dealerAddress);
        dest.writeString(this.dealerAddress2);
        dest.writeString(this.suburb);
        dest.writeString(this.postcode);
        dest.writeString(this.state);
        dest.writeString(this.country);
        dest.writeString(this.abbrState);
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
        dest.writeString(this.dealerName);
        dest.writeValue(this.dealerType);
        dest.writeString(this.phoneBusinessPrimary);
        dest.writeString(this.faxNumber);
        dest.writeTypedList(this.businessHours);
        dest.writeByte(this.isDealer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPrivate ? (byte) 1 : (byte) 0);
        dest.writeList(this.displayAddress);
    }

    public static final Creator<Dealer> CREATOR = new Creator<Dealer>() {
        @Override
        public Dealer createFromParcel(Parcel source) {
            return new Dealer(source);
        }

        @Override
        public Dealer[] newArray(int size) {
            return new Dealer[size];
        }
    };
}
