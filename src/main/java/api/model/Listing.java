/*
 * Carries one listing parsed by Gson from capitalised JSON keys, including nested ad stats, an
 * estimate banner and a list of badges, and flattens it into an Android Parcel and back.
 * writeToParcel and the protected Parcel constructor handle the same nineteen fields in the same
 * order, which must stay matched. That order is not declaration order: isCustom travels after
 * dateLastModified. CREATOR rebuilds instances through that constructor.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.listing.item.ListingItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Listing implements Parcelable {

    @SerializedName("IsCustom")
    public boolean isCustom = false;
    @SerializedName("Id")
    public String id;
    @SerializedName("PackageLevel")
    public String packageLevel;
    @SerializedName("VerticalName")
    public String verticalName;
    @SerializedName("Status")
    public String status;
    @SerializedName("StatusMessage")
    public String statusMessage;
    @SerializedName("Title")
    public String title;
    @SerializedName("SubTitle")
    public String subTitle;
    @SerializedName("Price")
    public Double price;
    @SerializedName("PrimaryPhotoUrl")
    public String primaryPhotoUrl;
    @SerializedName("AdStats")
    public AdStats adStats;
    @SerializedName("CanOrderSticker")
    public boolean canOrderSticker;
    @SerializedName("CanCancel")
    public boolean canCancel;
    @SerializedName("CanRestore")
    public boolean canRestore;
    @SerializedName("DateLastModified")
    public String dateLastModified;
    @SerializedName("CanEdit")
    public boolean canEdit;
    @SerializedName("CanNotEditMessage")
    public String canNotEditMessage;
    @SerializedName("InstantOffer")
    public EstimateBanner instantOffer;

    /**
     * Gson accepts either "badges" or "Badges" as the key; when neither is present the initialiser
     * leaves an empty list.
     */
    @SerializedName(value = "badges", alternate = "Badges")
    public List<ListingItem> badges = new ArrayList<>();

    public Listing() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.packageLevel);
        dest.writeString(this.verticalName);
        dest.writeString(this.status);
        dest.writeString(this.statusMessage);
        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        // writeValue tags the type and allows null, so a null price round-trips as null as long as
        // readValue is used on the read side.
        dest.writeValue(this.price);
        dest.writeString(this.primaryPhotoUrl);
        // Nested parcelables are written with their class name, so the reader needs a class loader
        // that can see AdStats.
        dest.writeParcelable(this.adStats, flags);
        dest.writeByte(this.canOrderSticker ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canCancel ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canRestore ? (byte) 1 : (byte) 0);
        dest.writeString(this.dateLastModified);
        // isCustom sits between dateLastModified and canEdit here and must be read at the same
        // position.
        dest.writeByte(this.isCustom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.canEdit ? (byte) 1 : (byte) 0);
        dest.writeString(this.canNotEditMessage);
        dest.writeParcelable(this.instantOffer, flags);
        // writeTypedList writes a length and then each element; a null list is recorded so that
        // createTypedArrayList returns null on read.
        dest.writeTypedList(this.badges);
    }

    protected Listing(Parcel in) {
        this.id = in.readString();
        this.packageLevel = in.readString();
        this.verticalName = in.readString();
        this.status = in.readString();
        this.statusMessage = in.readString();
        this.title = in.readString();
        this.subTitle = in.readString();
        // readValue returns Object, hence the cast; a null written above comes back as null.
        this.price = (Double) in.readValue(Double.class.getClassLoader());
        this.primaryPhotoUrl = in.readString();
        this.adStats = in.readParcelable(AdStats.class.getClassLoader());
        // Booleans travel as one byte each, 1 for true; any nonzero byte reads back as true.
        this.canOrderSticker = in.readByte() != 0;
        this.canCancel = in.readByte() != 0;
        this.canRestore = in.readByte() != 0;
        this.dateLastModified = in.readString();
        this.isCustom = in.readByte() != 0;
        this.canEdit = in.readByte() != 0;
        this.canNotEditMessage = in.readString();
        this.instantOffer = in.readParcelable(EstimateBanner.class.getClassLoader());
        this.badges = in.createTypedArrayList(ListingItem.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Listing> CREATOR = new Creator<Listing>() {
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
