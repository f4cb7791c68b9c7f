/*
 * A FormSection that carries a link image URL, link text, a repayment PriceInfo, a disclaimer and
 * an Action, mapped from JSON by Gson and passed as a Parcel. The base-class fields are parcelled
 * first through super, then the five own fields in declaration order, and writeToParcel and the
 * Parcel constructor must keep that order identical.
 */
package app.model.link2;

import android.os.Parcel;

import app.model.common.FormSection;
import app.model.common.PriceInfo;
import app.model.content.Action;

import com.google.gson.annotations.SerializedName;

public class LinkCard extends FormSection {

    @SerializedName("LinkImageUrl")
    public String linkImageUrl;

    @SerializedName("LinkText")
    public String linkText;

    @SerializedName("Repayment")
    public PriceInfo repayment;

    @SerializedName("DisclaimerText")
    public String disclaimerText;

    @SerializedName("Action")
    public Action action;

    public LinkCard() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.linkImageUrl);
        dest.writeString(this.linkText);
        // repayment and action go through writeParcelable, so either may be null and will read
        // back as null.
        dest.writeParcelable(this.repayment, flags);
        dest.writeString(this.disclaimerText);
        dest.writeParcelable(this.action, flags);
    }

    protected LinkCard(Parcel in) {
        super(in);
        this.linkImageUrl = in.readString();
        this.linkText = in.readString();
        // PriceInfo's class loader resolves the class name that writeParcelable stored for the
        // repayment.
        this.repayment = in.readParcelable(PriceInfo.class.getClassLoader());
        this.disclaimerText = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<LinkCard> CREATOR = new Creator<LinkCard>() {
        @Override
        public LinkCard createFromParcel(Parcel source) {
            return new LinkCard(source);
        }

        @Override
        public LinkCard[] newArray(int size) {
            return new LinkCard[size];
        }
    };
}
