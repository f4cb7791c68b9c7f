/*
 * Carries one vehicle listing between the JSON API and Android components. Gson fills the public
 * fields from the keys named in each SerializedName, and the Parcelable methods copy the same
 * fields across process or activity boundaries. The nested seller, price summary and sale status
 * badge are written as Parcelables of their own, and the key details travel as a string list.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order and
 * with matching types, because a Parcel stores values by position with no names.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.dealer.model.Dealer;
import app.model.content.ColoredText;

public class Listing2 implements Parcelable {

    @SerializedName("NetworkId")
    public String networkId;

    @SerializedName("Title")
    public String title;

    @SerializedName("PhotoUrl")
    public String photoUrl;

    @SerializedName("DetailsUrl")
    public String detailsUrl;

    @SerializedName("EnquiryUrl")
    public String enquiryUrl;

    @SerializedName("Make")
    public String make;

    @SerializedName("Model")
    public String model;

    @SerializedName("Badge")
    public String badge;

    @SerializedName("Series")
    public String series;

    @SerializedName("Year")
    public String year;

    /**
     * Primitive fields like this one keep their initial value when the JSON has no matching key,
     * because Gson builds the object through the no-argument constructor.
     */
    @SerializedName("IsSold")
    public boolean sold = false;

    @SerializedName("IsDriveAway")
    public boolean driveAway = false;

    @SerializedName("ListingType")
    public String listingType;

    @SerializedName("SaleType")
    public String saleType;

    @SerializedName("SaleStatus")
    public String saleStatus;

    @SerializedName("BodyType")
    public String bodyType;

    @SerializedName("Cylinders")
    public String cylinders;

    @SerializedName("EngineSize")
    public String engineSize;

    /**
     * Stays 0 when the key is absent, so a 0 here does not tell a missing reading from a real
     * zero.
     */
    @SerializedName("Odometer")
    public int odometer = 0;

    @SerializedName("Transmission")
    public String transmission;

    @SerializedName("TotalSpecialOffers")
    public int totalSpecialOffers = 0;

    @SerializedName("ShowSellerDetails")
    public boolean showSellerDetails;

    @SerializedName("Seller")
    public Dealer seller;

    @SerializedName("PriceDetails")
    public PriceSummary priceDetails;

    @SerializedName("Vertical")
    public String vertical;

    @SerializedName("Silo")
    public String silo;

    @SerializedName("FriendlyListingType")
    public String friendlyListingType;

    @SerializedName("KeyDetails")
    public List<String> keyDetails;

    @SerializedName("SaleStatusBadge")
    public ColoredText saleStatusBadge;


    /**
     * Gson creates instances through this constructor, which is what lets the field initializers
     * above supply defaults.
     */
    public Listing2() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format: each write must line up with the read at the
        // same position in the Parcel constructor.
        dest.writeString(this.networkId);
        dest.writeString(this.title);
        dest.writeString(this.photoUrl);
        dest.writeString(this.detailsUrl);
        dest.writeString(this.enquiryUrl);
        dest.writeString(this.make);
        dest.writeString(this.model);
        dest.writeString(this.badge);
        dest.writeString(this.series);
        dest.writeString(this.year);
        // Booleans go out as single bytes, 1 for true and 0 for false, and the constructor turns
        // any nonzero byte back into true.
        dest.writeByte(this.sold ? (byte) 1 : (byte) 0);
        dest.writeByte(this.driveAway ? (byte) 1 : (byte) 0);
        dest.writeString(this.listingType);
        dest.writeString(this.saleType);
        dest.writeString(this.saleStatus);
        dest.writeString(this.bodyType);
        dest.writeString(this.cylinders);
        dest.writeString(this.engineSize);
        dest.writeInt(this.odometer);
        dest.writeString(this.transmission);
        dest.writeInt(this.totalSpecialOffers);
        dest.writeByte(this.showSellerDetails ? (byte) 1 : (byte) 0);
        // Nested objects are written with flags 0. A null seller, price summary or badge is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.seller, 0);
        dest.writeParcelable(this.priceDetails, 0);
        dest.writeString(this.vertical);
        dest.writeString(this.silo);
        dest.writeString(this.friendlyListingType);
        // A null key details list round-trips as null rather than an empty list, because the
        // string list writer records that it is absent.
        dest.writeStringList(this.keyDetails);
        dest.writeParcelable(this.saleStatusBadge, 0);
    }

    /**
     * Rebuilds a listing from a Parcel made by writeToParcel, reading the values back in the order
     * they were written.
     */
    protected Listing2(Parcel in) {
        this.networkId = in.readString();
        this.title = in.readString();
        this.photoUrl = in.readString();
        this.detailsUrl = in.readString();
        this.enquiryUrl = in.readString();
        this.make = in.readString();
        this.model = in.readString();
        this.badge = in.readString();
        this.series = in.readString();
        this.year = in.readString();
        this.sold = in.readByte() != 0;
        this.driveAway = in.readByte() != 0;
        this.listingType = in.readString();
        this.saleType = in.readString();
        this.saleStatus = in.readString();
        this.bodyType = in.readString();
        this.cylinders = in.readString();
        this.engineSize = in.readString();
        this.odometer = in.readInt();
        this.transmission = in.readString();
        this.totalSpecialOffers = in.readInt();
        this.showSellerDetails = in.readByte() != 0;
        // Each nested Parcelable is read with its own class's loader, so the Parcel can create
        // that class by name.
        this.seller = in.readParcelable(Dealer.class.getClassLoader());
        this.priceDetails = in.readParcelable(PriceSummary.class.getClassLoader());
        this.vertical = in.readString();
        this.silo = in.readString();
        this.friendlyListingType = in.readString();
        this.keyDetails = in.createStringArrayList();
        this.saleStatusBadge = in.readParcelable(ColoredText.class.getClassLoader());
    }

    /**
     * Lets the platform rebuild listings and arrays of listings from a Parcel. The field must be
     * public, static and named CREATOR.
     */
    public static final Creator<Listing2> CREATOR = new Creator<Listing2>() {
        @Override
        public Listing2 createFromParcel(Parcel source) {
            return new Listing2(source);
        }

        @Override
        public Listing2[] newArray(int size) {
            return new Listing2[size];
        }
    };
}
