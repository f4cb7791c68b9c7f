/*
 * Carries one item of a listing: its type, text and value, plus optional badge and icon styles and
 * an action. Gson reads it from JSON, and it passes between components as a Parcelable. Each
 * SerializedName accepts either the lower-case or the capitalised key on input, and Gson writes
 * the lower-case one.
 */
package app.listing.item;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;
import app.model.content.ButtonStyle;

public class ListingItem implements Parcelable {
    @SerializedName(alternate = "Type", value = "type")
    public String type;
    @SerializedName(alternate = "Text", value = "text")
    public String text;
    @SerializedName(alternate = "Value", value = "value")
    public String value;
    @SerializedName(alternate = "BadgeStyle", value = "badgeStyle")
    public ButtonStyle badgeStyle;
    @SerializedName(alternate = "IconStyle", value = "iconStyle")
    public ButtonStyle iconStyle;
    @SerializedName(alternate = "Action", value = "action")
    public Action action;

    public ListingItem() {}

    protected ListingItem(Parcel in) {
        type = in.readString();
        text = in.readString();
        value = in.readString();
        // ButtonStyle and Action must be Parcelable for these calls. A null field written by
        // writeParcelable comes back as null, and the read order here must match the write order
        // in writeToParcel.
        badgeStyle = in.readParcelable(ButtonStyle.class.getClassLoader());
        iconStyle = in.readParcelable(ButtonStyle.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(text);
        dest.writeString(value);
        dest.writeParcelable(badgeStyle, flags);
        dest.writeParcelable(iconStyle, flags);
        dest.writeParcelable(action, flags);
    }

    public static final Creator<ListingItem> CREATOR = new Creator<ListingItem>() {
        @Override
        public ListingItem createFromParcel(Parcel in) {
            return new ListingItem(in);
        }

        @Override
        public ListingItem[] newArray(int size) {
            return new ListingItem[size];
        }
    };
}
