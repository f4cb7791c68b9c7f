/*
 * Describes one selectable package card: titles, pricing text, colours, a feature list, and action
 * and view-more buttons. Gson fills it from JSON, and it moves between components as a Parcelable.
 * PackageOptionsGroup and PackageSelection hold lists of it and rebuild them through CREATOR. Gson
 * drops the fields marked @Since(6.0) only when it is built with a version below 6.0; the Gson in
 * ServiceFactory sets no version, so it reads every field.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import java.util.ArrayList;
import java.util.List;

public class PackageOption implements Parcelable {

    @SerializedName("Title")
    public String title;

    @SerializedName("SubTitlePrice")
    public String subTitlePrice;

    @SerializedName("SubTitleLabel")
    public String subTitleLabel;

    @SerializedName("PitchTitle")
    public String pitchTitle;

    @SerializedName("TopHighlightText")
    public String topHighlightText;

    @SerializedName("ThemeColour")
    public String themeColour;

    @SerializedName("Features")
    public List<String> features;

    @SerializedName("ViewMoreTitle")
    public String viewMoreTitle;

    @SerializedName("ViewMoreWebURL")
    public String viewMoreWebUrl;

    @SerializedName("ActionButtonTitle")
    public String actionButtonTitle;

    @SerializedName("ActionButtonType")
    public String actionButtonType;

    @SerializedName("ActionButtonWebURL")
    public String actionButtonWebUrl;

    @SerializedName("PackageType")
    public String packageType;

    /**
     * A boxed Integer, so a missing price stays null instead of becoming 0; writeValue and
     * readValue keep that null across the parcel.
     */
    @Since(6.0D)
    @SerializedName("MaxPrice")
    public Integer maxPrice;

    /**
     * Primitive, so it reads as false when the JSON has no Available key.
     */
    @Since(6.0D)
    @SerializedName("Available")
    public boolean available;

    @Since(6.0D)
    @SerializedName("CardSize")
    public String cardSize;

    @Since(6.0D)
    @SerializedName("SubTitlePriceText")
    public String subTitlePriceText;

    @Since(6.0D)
    @SerializedName("SubTitleColour")
    public String subTitleColour;

    public PackageOption() {
        // Starts as an empty list, so a response without Features gives an empty list rather than
        // null, because Gson assigns only the fields whose keys appear.
        this.features = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subTitlePrice);
        dest.writeString(this.subTitleLabel);
        dest.writeString(this.pitchTitle);
        dest.writeString(this.topHighlightText);
        dest.writeString(this.themeColour);
        dest.writeStringList(this.features);
        dest.writeString(this.viewMoreTitle);
        dest.writeString(this.viewMoreWebUrl);
        dest.writeString(this.actionButtonTitle);
        dest.writeString(this.actionButtonType);
        dest.writeString(this.actionButtonWebUrl);
        dest.writeString(this.packageType);
        dest.writeValue(this.maxPrice);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.available ? (byte) 1 : (byte) 0);
        dest.writeString(this.cardSize);
        dest.writeString(this.subTitlePriceText);
        dest.writeString(this.subTitleColour);
    }

    protected PackageOption(Parcel in) {
        this.title = in.readString();
        this.subTitlePrice = in.readString();
        this.subTitleLabel = in.readString();
        this.pitchTitle = in.readString();
        this.topHighlightText = in.readString();
        this.themeColour = in.readString();
        // createStringArrayList builds a new list, so the default list from the public constructor
        // plays no part on this path.
        this.features = in.createStringArrayList();
        this.viewMoreTitle = in.readString();
        this.viewMoreWebUrl = in.readString();
        this.actionButtonTitle = in.readString();
        this.actionButtonType = in.readString();
        this.actionButtonWebUrl = in.readString();
        this.packageType = in.readString();
        this.maxPrice = (Integer) in.readValue(Integer.class.getClassLoader());
        this.available = in.readByte() != 0;
        this.cardSize = in.readString();
        this.subTitlePriceText = in.readString();
        this.subTitleColour = in.readString();
    }

    public static final Parcelable.Creator<PackageOption> CREATOR = new Parcelable.Creator<PackageOption>() {
        @Override
        public PackageOption createFromParcel(Parcel source) {
            return new PackageOption(source);
        }

        @Override
        public PackageOption[] newArray(int size) {
            return new PackageOption[size];
        }
    };
}
