/*
 * Gson and Parcelable model for a link with text, an icon URL and an Action; Listing holds one as
 * carFactsHistoryReport.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class LinkInfo implements Parcelable {

    /**
     * Each field deserializes from either its lower-camel name or its capitalised alternate, and
     * Gson writes the lower-camel value name when serializing.
     */
    @SerializedName(value="linkText", alternate="LinkText")
    public String linkText;

    @SerializedName(value="iconUrl", alternate="IconUrl")
    public String iconUrl;

    @SerializedName(value="action", alternate="Action")
    public Action action;

    public LinkInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is text, icon, action, and the Parcel constructor must match it. The Action
        // goes through writeParcelable, so it is read back with Action's class loader and may be
        // null.
        dest.writeString(this.linkText);
        dest.writeString(this.iconUrl);
        dest.writeParcelable(this.action, flags);
    }

    protected LinkInfo(Parcel in) {
        this.linkText = in.readString();
        this.iconUrl = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<LinkInfo> CREATOR = new Creator<LinkInfo>() {
        @Override
        public LinkInfo createFromParcel(Parcel source) {
            return new LinkInfo(source);
        }

        @Override
        public LinkInfo[] newArray(int size) {
            return new LinkInfo[size];
        }
    };
}
