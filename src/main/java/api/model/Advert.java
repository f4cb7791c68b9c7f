/*
 * Models one listing from the API: Gson fills the public fields from the serialized JSON names,
 * and helper methods look up specs and upsell offers by case-insensitive name. As a Parcelable,
 * writeToParcel and the Parcel constructor must list the fields in exactly the same order and with
 * matching types. Nested objects go through their own CREATORs and class loaders. The nested
 * PackageData follows the same pattern for the package limits.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.listing.media.Media;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Advert implements Parcelable {
    @SerializedName("Id")
    public String id;

    @SerializedName("AdvertGuid")
    public String advertGuid;

    @SerializedName("MemberId")
    public String memberId;

    @SerializedName("Status")
    public String status;

    @SerializedName("StatusMessage")
    public String statusMessage;

    /**
     * These defaults stay in place when Gson builds the object through the no-arg constructor and
     * the key is absent; two of the flags below default to true rather than false.
     */
    @SerializedName("IsCustom")
    public boolean isCustom = false;

    @SerializedName("IsAwaitingBPay")
    public boolean isAwaitingBPay = false;

    @SerializedName("IsPaid")
    public boolean isPaid = false;

    @SerializedName("EnableCommentKickStarter")
    public boolean enableCommentKickStarter = true;

    @SerializedName("EnableQuameTor")
    public boolean enableQuameTor = true;

    @SerializedName("ExpiryDate")
    public String expiryDate;

    @SerializedName("DateLastModified")
    public String dateLastModified;

    @SerializedName("DateCreated")
    public String dateCreated;

    @SerializedName("Photos")
    @Deprecated
    public List<Photo> photos = new ArrayList<Photo>();

    @SerializedName("Specs")
    public List<Dimension> specs = new ArrayList<Dimension>();

    @SerializedName("Details")
    public ContactDetails details;

    @SerializedName("Data")
    public AdvertDetails data;

    @SerializedName("CartItemCount")
    public Integer cartItemCount = 0;

    @SerializedName("Upsells")
    public List<UpsellOffer> upsells = new ArrayList<UpsellOffer>();

    @SerializedName("PackageData")
    public PackageData packageData;
    public static class PackageData implements Parcelable {
        @SerializedName("PackageLevel")
        public String packageLevel;

        @SerializedName("MaxPhotos")
        public Integer maxPhotos;

        /**
         * The 4000 applies only to objects built through the no-arg constructor when the key is
         * absent; the Parcel constructor replaces it with whatever was written, including null.
         */
        @SerializedName("MaxComments")
        public Integer maxComments = 4000;

        @SerializedName("MaxPrice")
        public Integer maxPrice;

        public PackageData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.packageLevel);
            // The boxed limits go through writeValue so nulls are preserved, and the reads in the
            // constructor below must keep this order.
            dest.writeValue(this.maxPhotos);
            dest.writeValue(this.maxComments);
            dest.writeValue(this.maxPrice);
        }

        private PackageData(Parcel in) {
            this.packageLevel = in.readString();
            this.maxPhotos = (Integer) in.readValue(Integer.class.getClassLoader());
            this.maxComments = (Integer) in.readValue(Integer.class.getClassLoader());
            this.maxPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public static final Creator<PackageData> CREATOR = new Creator<PackageData>() {
            @Override
            public PackageData createFromParcel(Parcel source) {
                return new PackageData(source);
            }

            @Override
            public PackageData[] newArray(int size) {
                return new PackageData[size];
            }
        };
    }

    @SerializedName("StandardFeatureCount")
    public int standardFeatureCount;

    @SerializedName("OptionalFeatureCount")
    public int optionalFeatureCount;

    @SerializedName("AftermarketFeatureCount")
    public int aftermarketFeatureCount;

    @SerializedName("StandardImageUrl")
    public String standardImageUrl;

    @SerializedName("AdStats")
    public AdStats adStats;

    @SerializedName("Media")
    public List<Media> media;

    public Advert() {
    }

    /**
     * Joins the display text of the year, make and model specs, putting a space after year and
     * make; a missing spec contributes nothing. For year 2015, make A and model B the result is
     * "2015 A B". With no model spec it is "2015 A " with a trailing space, and with none of the
     * three it is "".
     */
    public String getVehicleName() {
        Dimension year = findSpec("year"), make = findSpec("make"), model = findSpec("model");
        return (year != null ? year.displayText + " " : "") + (make != null ? make.displayText + " " : "") + (model != null ? model.displayText : "");
    }

    /**
     * Linear scan that returns the first spec whose dimension equals the term ignoring case, or
     * null when none does; it needs specs and each spec's dimension to be non-null.
     */
    public Dimension findSpec(String term) {
        for (Dimension x : specs) {
            if (x.dimension.equalsIgnoreCase(term)) {
                return x;
            }
        }
        return null;
    }

    /**
     * Same first-match, case-insensitive scan as findSpec, over upsells by upsellType; returns
     * null when no offer matches.
     */
    public UpsellOffer findUpsell(String name) {
        for (UpsellOffer u : upsells) {
            if (u.upsellType.equalsIgnoreCase(name)) {
                return u;
            }
        }

        return null;
    }

    /**
     * True when any of the three counts is positive; zero or negative counts all count as no
     * features.
     */
    public boolean hasFeatures() {
        return standardFeatureCount > 0 || optionalFeatureCount > 0 || aftermarketFeatureCount > 0;
    }

    @Override
    public String toString() {
        // The text form is the value of the first spec named "description" in any case, falling
        // back to the id, and to "" when id is null.
        for (Dimension x : specs) {
            if (x.dimension.equalsIgnoreCase("description")) {
                return x.value;
            }
        }

        return id == null ? "" : id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.advertGuid);
        dest.writeString(this.memberId);
        dest.writeString(this.status);
        dest.writeString(this.statusMessage);
        // Each boolean becomes one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isCustom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAwaitingBPay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPaid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableCommentKickStarter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableQuameTor ? (byte) 1 : (byte) 0);
        dest.writeString(this.expiryDate);
        dest.writeString(this.dateLastModified);
        dest.writeString(this.dateCreated);
        // A typed list is written as a count followed by each element, and a null list is written
        // as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.specs);
        // writeParcelable records the concrete class before the object, so a null nested object is
        // allowed, and readParcelable needs a class loader that can find that class.
        dest.writeParcelable(this.details, flags);
        dest.writeParcelable(this.data, flags);
        dest.writeValue(this.cartItemCount);
        dest.writeTypedList(this.upsells);
        dest.writeParcelable(this.packageData, flags);
        dest.writeInt(this.standardFeatureCount);
        dest.writeInt(this.optionalFeatureCount);
        dest.writeInt(this.aftermarketFeatureCount);
        dest.writeString(this.standardImageUrl);
        dest.writeParcelable(this.adStats, flags);
        dest.writeTypedList(this.media);
    }

    /**
     * Must read exactly the sequence writeToParcel produced; adding, removing or reordering a
     * field on one side only shifts every later read.
     */
    protected Advert(Parcel in) {
        this.id = in.readString();
        this.advertGuid = in.readString();
        this.memberId = in.readString();
        this.status = in.readString();
        this.statusMessage = in.readString();
        this.isCustom = in.readByte() != 0;
        this.isAwaitingBPay = in.readByte() != 0;
        this.isPaid = in.readByte() != 0;
        this.enableCommentKickStarter = in.readByte() != 0;
        this.enableQuameTor = in.readByte() != 0;
        this.expiryDate = in.readString();
        this.dateLastModified = in.readString();
        this.dateCreated = in.readString();
        // These assignments replace the lists created by the field initializers, so after
        // unparceling the list fields can be null if null was written.
        this.photos = in.createTypedArrayList(Photo.CREATOR);
        this.specs = in.createTypedArrayList(Dimension.CREATOR);
        this.details = in.readParcelable(ContactDetails.class.getClassLoader());
        this.data = in.readParcelable(AdvertDetails.class.getClassLoader());
        this.cartItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.upsells = in.createTypedArrayList(UpsellOffer.CREATOR);
        this.packageData = in.readParcelable(PackageData.class.getClassLoader());
        this.standardFeatureCount = in.readInt();
        this.optionalFeatureCount = in.readInt();
        this.aftermarketFeatureCount = in.readInt();
        this.standardImageUrl = in.readString();
        this.adStats = in.readParcelable(AdStats.class.getClassLoader());
        this.media = in.createTypedArrayList(Media.CREATOR);
    }

    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel source) {
            return new Advert(source);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };
}
