/*
 * Promotional banner entry with a title, subtitle, image URL string and an Action. Gson maps it
 * from lower-case JSON keys, and it passes between components as a Parcelable.
 */
package app.promo.banner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class BannerItem implements Parcelable {

    @SerializedName("title")       public String title;
    @SerializedName("subTitle")    public String subTitle;
    @SerializedName("imageUrl")    public String imageUrl;
    @SerializedName("action")      public Action action;

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(this.title);
        dest.writeString(this.subTitle);
        dest.writeString(this.imageUrl);
        // The Action is written with its class name so readParcelable can rebuild it; a null
        // action round-trips as null.
        dest.writeParcelable(this.action, flags);
    }

    public BannerItem() {
    }

    protected BannerItem(Parcel in) {

        this.title = in.readString();
        this.subTitle = in.readString();
        this.imageUrl = in.readString();
        // Uses Action's class loader to resolve the stored class name. Reading must follow the
        // three strings exactly as they were written.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    public static final Creator<BannerItem> CREATOR = new Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel source) {

            return new BannerItem(source);
        }

        @Override
        public BannerItem[] newArray(int size) {

            return new BannerItem[size];
        }
    };
}
