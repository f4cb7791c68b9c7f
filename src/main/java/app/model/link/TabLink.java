/*
 * Extends Action with a silo, an app URI and a tab name, read by Gson from Pascal case keys. The
 * Parcel constructor first lets Action read its own fields, then reads silo, appUri and tab, the
 * same order writeToParcel uses.
 */
package app.model.link;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class TabLink extends Action {

    @SerializedName(value = "Silo")
    public String silo;

    @SerializedName(value = "AppUri")
    public String appUri;

    @SerializedName(value = "Tab")
    public String tab;

    protected TabLink(Parcel in) {
        super(in);

        this.silo = in.readString();
        this.appUri = in.readString();
        this.tab = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // These are written after Action's fields so that super(in) in the Parcel constructor
        // consumes Action's fields first.
        dest.writeString(this.silo);
        dest.writeString(this.appUri);
        dest.writeString(this.tab);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TabLink> CREATOR = new Parcelable.Creator<TabLink>() {
        @Override
        public TabLink createFromParcel(Parcel source) {
            return new TabLink(source);
        }

        @Override
        public TabLink[] newArray(int size) {
            return new TabLink[size];
        }
    };
}
