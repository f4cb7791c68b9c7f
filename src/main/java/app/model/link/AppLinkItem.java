/*
 * Extends Action with the fields of an in-app link: app URL, silo, app action, item id and URL,
 * sort order and predicate. Gson reads each from a camel case key or its Pascal case alternate.
 * Parcelling writes Action's fields first and then the seven strings, and the Parcel constructor
 * reads them back in the same sequence.
 */
package app.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class AppLinkItem extends Action {

    @SerializedName(value = "appUrl", alternate = "AppUrl")
    public String appUrl;

    @SerializedName(value = "silo", alternate = { "Silo" })
    public String silo;

    @SerializedName(value = "appAction", alternate = "AppAction")
    public String appAction;

    /**
     * The JSON id key lands in itemId and the url key lands in itemUrl. sortBy has no Pascal case
     * alternate.
     */
    @SerializedName(value = "id", alternate = "Id")
    public String itemId;

    @SerializedName(value = "url", alternate = "Url")
    public String itemUrl;

    @SerializedName(value = "sortBy")
    public String sortBy;

    @SerializedName(value = "predicate", alternate = "Predicate")
    public String predicate;

    public AppLinkItem() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Action's own fields go first so that super(in) in the Parcel constructor finds them at
        // the start of the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.predicate);
        dest.writeString(this.silo);
        dest.writeString(this.appAction);
        dest.writeString(this.appUrl);
        dest.writeString(this.itemId);
        dest.writeString(this.itemUrl);
        dest.writeString(this.sortBy);
    }

    protected AppLinkItem(Parcel in) {
        super(in);
        this.predicate = in.readString();
        this.silo = in.readString();
        this.appAction = in.readString();
        this.appUrl = in.readString();
        this.itemId = in.readString();
        this.itemUrl = in.readString();
        this.sortBy = in.readString();
    }

    public static final Parcelable.Creator<AppLinkItem> CREATOR = new Parcelable.Creator<AppLinkItem>() {
        @Override
        public AppLinkItem createFromParcel(Parcel source) {
            return new AppLinkItem(source);
        }

        @Override
        public AppLinkItem[] newArray(int size) {
            return new AppLinkItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
