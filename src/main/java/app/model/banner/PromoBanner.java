/*
 * Holds the content of one promotional banner (a logo image URL, two header texts, a main image
 * URL, two footer texts, an Action and a view-tracking URL), filled from JSON by Gson and passed
 * between Android components as a Parcel. Each JSON key is accepted both in camelCase and with a
 * leading capital, through the alternate names. A Parcel carries values by position, not by name,
 * so writeToParcel and the Parcel constructor must handle the eight fields in exactly the same
 * order.
 */
package app.model.banner;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.content.Action;

import com.google.gson.annotations.SerializedName;

public class PromoBanner implements Parcelable {

    /**
     * Gson takes either "logoImageUrl" or "LogoImageUrl"; if both appear in one JSON object, the
     * last one read wins.
     */
    @SerializedName(value = "logoImageUrl", alternate = "LogoImageUrl")
    public String logoImageUrl;

    @SerializedName(value = "headerText1", alternate = "HeaderText1")
    public String headerText1;

    @SerializedName(value = "headerText2", alternate = "HeaderText2")
    public String headerText2;

    @SerializedName(value = "imageUrl", alternate = "ImageUrl")
    public String imageUrl;

    @SerializedName(value = "footerText1", alternate = "FooterText1")
    public String footerText1;

    @SerializedName(value = "footerText2", alternate = "FooterText2")
    public String footerText2;

    @SerializedName(value = "action", alternate = "Action")
    public Action action;

    @SerializedName(value = "viewTrackingUrl", alternate = "ViewTrackingUrl")
    public String viewTrackingUrl;

    public PromoBanner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.logoImageUrl);
        dest.writeString(this.headerText1);
        dest.writeString(this.headerText2);
        dest.writeString(this.imageUrl);
        dest.writeString(this.footerText1);
        dest.writeString(this.footerText2);
        // writeParcelable stores the Action's class name with its data, and a null action is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.viewTrackingUrl);
    }

    protected PromoBanner(Parcel in) {
        logoImageUrl = in.readString();
        headerText1 = in.readString();
        headerText2 = in.readString();
        imageUrl = in.readString();
        footerText1 = in.readString();
        footerText2 = in.readString();
        // Action's class loader is used to resolve the class name stored above; this read sits
        // between footerText2 and viewTrackingUrl to match the write order.
        this.action = in.readParcelable(Action.class.getClassLoader());
        viewTrackingUrl = in.readString();
    }

    public static final Creator<PromoBanner> CREATOR = new Creator<PromoBanner>() {
        @Override
        public PromoBanner createFromParcel(Parcel source) {
            return new PromoBanner(source);
        }

        @Override
        public PromoBanner[] newArray(int size) {
            return new PromoBanner[size];
        }
    };

}
