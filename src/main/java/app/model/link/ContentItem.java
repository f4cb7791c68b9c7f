/*
 * Extends Action with a content item's silo, vertical, id and url, read by Gson from camel or
 * Pascal case keys. getAction turns the item into ActionViewData. Parcelling writes Action's
 * fields first and then the four strings, and the Parcel constructor reads them back in the same
 * order.
 */
package app.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;

import java.util.Collections;

public class ContentItem extends Action {
    @SerializedName(value = "silo", alternate = { "Silo" })
    public String silo;

    @SerializedName(value = "vertical", alternate = { "Vertical" })
    public String vertical;

    @SerializedName(value = "id", alternate = {  "Id" })
    public String id;

    @SerializedName(value = "url", alternate = { "Url" })
    public String url;

    public ContentItem() { }

    /** This content as the action a tap on it runs: its type and target, its click tracking URL, and its url. */
    public ActionViewData getAction() {
        // The click tracking URL is wrapped in a one-element list. When there is no URL the list
        // itself is null, so a missing URL never becomes a list holding null. The remaining
        // arguments are fixed as null or false.
        return new ActionViewData(actionType, target, null,
                clickTrackingUrl != null ? Collections.singletonList(clickTrackingUrl) : null, url, null, null, false, false, null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.silo);
        dest.writeString(this.vertical);
        dest.writeString(this.url);
    }

    protected ContentItem(Parcel in) {
        super(in);
        this.id = in.readString();
        this.silo = in.readString();
        this.vertical = in.readString();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel source) {
            return new ContentItem(source);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
