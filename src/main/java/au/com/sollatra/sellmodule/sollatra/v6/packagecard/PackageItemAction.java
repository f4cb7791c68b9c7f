package au.com.sollatra.sellmodule.sollatra.v6.packagecard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a package card's "start selling" button does: its action type and web address (from the package summary),
 * and the package it picks, with the number the card was made with (its maximum price, -1 when it has none), which
 * the sell flow wizard takes as the package's index.
 */
public class PackageItemAction implements Parcelable {
    public final String actionType;
    public final String webUrl;
    public final String packageLevel;
    public final Integer index;

    public PackageItemAction(String actionType, String webUrl, String packageLevel, Integer index) {
        this.actionType = actionType;
        this.webUrl = webUrl;
        this.packageLevel = packageLevel;
        this.index = index;
    }

    protected PackageItemAction(Parcel in) {
        actionType = in.readString();
        webUrl = in.readString();
        packageLevel = in.readString();
        index = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
        dest.writeString(webUrl);
        dest.writeString(packageLevel);
        dest.writeValue(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageItemAction> CREATOR = new Creator<PackageItemAction>() {
        @Override
        public PackageItemAction createFromParcel(Parcel in) {
            return new PackageItemAction(in);
        }

        @Override
        public PackageItemAction[] newArray(int size) {
            return new PackageItemAction[size];
        }
    };
}
