package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the actions of a listing of the older (before 3.0) member service replies. Listing
 * keeps them and parcels them; nothing reads a field of one.
 */
public class ActionItem implements Parcelable {

    public ActionItem() {
    }

    protected ActionItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ActionItem> CREATOR = new Creator<ActionItem>() {
        @Override
        public ActionItem createFromParcel(Parcel source) {
            return new ActionItem(source);
        }

        @Override
        public ActionItem[] newArray(int size) {
            return new ActionItem[size];
        }
    };
}
