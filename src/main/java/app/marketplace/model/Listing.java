/*
 * Gson and Parcelable model of a marketplace listing that mixes an older field group marked
 * @Until(3.0) with a newer group marked @Since(4.0). When the Gson instance has a version set, the
 * @Until(3.0) fields are read and written only for versions below 3.0, and the @Since(4.0) fields
 * only from 4.0 up, so a 3.x version sees neither group. Without a version, every field applies,
 * and fields with neither annotation apply under any version. Parceling ignores these annotations:
 * writeToParcel and the Parcel constructor move every field in one fixed order, carrying nested
 * models such as Dealer, PriceInfo, MediaInfo and LinkInfo as Parcelables.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import java.util.ArrayList;
import java.util.List;

import app.tracking.payload.location.LocationGroup;
import app.dealer.model.Dealer;

public class Listing implements Parcelable {
    /**
     * Accepts either Id or NetworkId on input and has no version annotation, so it is present
     * under every Gson version.
     */
    @SerializedName(value = "Id", alternate = "NetworkId")
    public String networkId;

    @SerializedName(value = "SiteName")
    @Until(3.0)
    public String siteName;

    @SerializedName(value = "CreatedAt")
    @Until(3.0)
    public String createdAt;

    @SerializedName(value = "EnquiredAt")
    @Until(3.0)
    public String enquiredAt;

    @SerializedName(value = "StatusMessage")
    @Until(3.0)
    public String statusMessage;

    @SerializedName("Seller")
    @Until(3.0)
    public Dealer seller;

    /**
     * The primitive default 0f stays when the JSON has no Rating or when the Gson version excludes
     * this field.
     */
    @SerializedName("Rating")
    @Until(3.0)
    public float rating = 0f;

    /**
     * Reads Note or Comment; like networkId and lastViewedAtUtc, it carries no version annotation.
     */
    @SerializedName(value = "Note", alternate = "Comment")
    public String note;

    @SerializedName("AdDetails")
    @Until(3.0)
    public AdDetails adDetails;

    /**
     * Starts as an empty list, so it is non-null after the no-arg constructor. After a Parcel
     * round trip it is null again if it was null when written.
     */
    @SerializedName("Actions")
    @Until(3.0)
    public List<ActionItem> actions = new ArrayList<>();

    @SerializedName("LastViewedAtUtc")
    public String lastViewedAtUtc;

    @SerializedName("FeaturedLabel")
    @Since(4.0)
    public String featuredLabel;

    @SerializedName("DisplayTitle")
    @Since(4.0)
    public String displayTitle;

    @SerializedName("SiloType")
    @Since(4.0)
    public String siloType;

    @SerializedName("SiloTypeFriendlyName")
    @Since(4.0)
    public String siloTypeFriendlyName;

    @SerializedName("SpecialOffer")
    @Since(4.0)
    public String specialOffer;

    @SerializedName("SpecialOfferColour")
    @Since(4.0)
    public String specialOfferColour;

    @SerializedName("DisplayLocation")
    @Since(4.0)
    public String displayLocation;

    @SerializedName("DisplayPrice")
    @Since(4.0)
    public PriceInfo displayPrice;

    @SerializedName("KeyDetails")
    @Since(4.0)
    public List<String> keyDetails = new ArrayList<>();

    @SerializedName("Photos")
    @Since(4.0)
    public List<String> photos = new ArrayList<>();

    @SerializedName("ManufacturerCertifications")
    @Since(4.0)
    public List<Certification> certifications = new ArrayList<>();

    @SerializedName("EnquiryUrl")
    @Since(4.0)
    public String enquiryUrl;

    /**
     * LocationGroup must be Parcelable, because this list is written with writeTypedList and
     * rebuilt from LocationGroup.CREATOR.
     */
    @SerializedName("KruxData")
    @Since(4.0)
    public ArrayList<LocationGroup> kruxData = new ArrayList<>();

    @SerializedName("IsSaved")
    @Since(4.0)
    public boolean isSaved;

    @SerializedName("WebDetailsUrl")
    @Since(4.0)
    public String webDetailsUrl;

    @SerializedName("ShowSellerData")
    @Since(4.0)
    public boolean showSellerData;

    @SerializedName("EnquiredOn")
    @Since(4.0)
    public String enquiredOn;

    @SerializedName("ViewDealerInfo")
    @Since(4.0)
    public TextAction viewDealerInfo;

    @SerializedName("IsNativeEnquiry")
    @Since(4.0)
    public boolean isNativeEnquiry;

    @SerializedName("EnquiryButtonTitle")
    @Since(4.0)
    public String enquiryButtonTitle;

    @SerializedName("MediaInfo")
    @Since(4.0)
    public MediaInfo mediaInfo;

    @SerializedName("CarFactsHistoryReport")
    @Since(4.0)
    public LinkInfo carFactsHistoryReport;

    public Listing() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written here, whatever its @Since or @Until. The Parcel constructor must
        // read the same types in the same sequence, or every later value is read from the wrong
        // position.
        dest.writeString(this.networkId);
        dest.writeString(this.siteName);
        dest.writeString(this.createdAt);
        dest.writeString(this.enquiredAt);
        dest.writeString(this.statusMessage);
        dest.writeParcelable(this.seller, flags);
        dest.writeFloat(this.rating);
        dest.writeString(this.note);
        // actions is written before adDetails, the reverse of their declaration order, and the
        // constructor mirrors this. A new field must be added at the same position in both
        // methods.
        dest.writeTypedList(this.actions);
        dest.writeParcelable(this.adDetails, flags);
        dest.writeString(this.lastViewedAtUtc);
        dest.writeString(this.featuredLabel);
        dest.writeString(this.displayTitle);
        dest.writeString(this.siloType);
        dest.writeString(this.siloTypeFriendlyName);
        dest.writeString(this.specialOffer);
        dest.writeString(this.specialOfferColour);
        dest.writeString(this.displayLocation);
        dest.writeParcelable(this.displayPrice, flags);
        dest.writeStringList(this.keyDetails);
        dest.writeStringList(this.photos);
        dest.writeTypedList(this.certifications);
        dest.writeString(this.enquiryUrl);
        dest.writeTypedList(this.kruxData);
        // Booleans travel as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte((byte) (this.isSaved ? 1 : 0));
        dest.writeString(this.webDetailsUrl);
        dest.writeByte((byte) (this.showSellerData ? 1 : 0));
        dest.writeString(this.enquiredOn);
        dest.writeParcelable(this.viewDealerInfo, flags);
        dest.writeByte((byte) (this.isNativeEnquiry ? 1 : 0));
        dest.writeString(this.enquiryButtonTitle);
        dest.writeParcelable(this.mediaInfo, flags);
        dest.writeParcelable(this.carFactsHistoryReport, flags);
    }

    /**
     * Used by CREATOR and reachable by subclasses. Each nested Parcelable is read with its own
     * class's loader so the Parcel can resolve its concrete type.
     */
    protected Listing(Parcel in) {
        this.networkId = in.readString();
        this.siteName = in.readString();
        this.createdAt = in.readString();
        this.enquiredAt = in.readString();
        this.statusMessage = in.readString();
        this.seller = in.readParcelable(Dealer.class.getClassLoader());
        this.rating = in.readFloat();
        this.note = in.readString();
        // createTypedArrayList returns a new list, or null when null was written, and replaces the
        // empty default list.
        this.actions = in.createTypedArrayList(ActionItem.CREATOR);
        this.adDetails = in.readParcelable(AdDetails.class.getClassLoader());
        this.lastViewedAtUtc = in.readString();
        this.featuredLabel = in.readString();
        this.displayTitle = in.readString();
        this.siloType = in.readString();
        this.siloTypeFriendlyName = in.readString();
        this.specialOffer = in.readString();
        this.specialOfferColour = in.readString();
        this.displayLocation = in.readString();
        this.displayPrice = in.readParcelable(PriceInfo.class.getClassLoader());
        // String lists use the writeStringList/createStringArrayList pair, so no Creator is
        // involved.
        this.keyDetails = in.createStringArrayList();
        this.photos = in.createStringArrayList();
        this.certifications = in.createTypedArrayList(Certification.CREATOR);
        this.enquiryUrl = in.readString();
        this.kruxData = in.createTypedArrayList(LocationGroup.CREATOR);
        this.isSaved = in.readByte() != 0;
        this.webDetailsUrl = in.readString();
        this.showSellerData = in.readByte() != 0;
        this.enquiredOn = in.readString();
        this.viewDealerInfo = in.readParcelable(TextAction.class.getClassLoader());
        this.isNativeEnquiry = in.readByte() != 0;
        this.enquiryButtonTitle = in.readString();
        this.mediaInfo = in.readParcelable(MediaInfo.class.getClassLoader());
        this.carFactsHistoryReport = in.readParcelable(LinkInfo.class.getClassLoader());
    }

    /**
     * Android needs this public static field named CREATOR to rebuild Listing objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<Listing> CREATOR = new Parcelable.Creator<Listing>() {
        @Override
        public Listing createFromParcel(Parcel source) {
            return new Listing(source);
        }

        @Override
        public Listing[] newArray(int size) {
            return new Listing[size];
        }
    };
}
