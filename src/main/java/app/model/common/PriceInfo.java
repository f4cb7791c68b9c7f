/*
 * Holds the text parts of a displayed price: style, pre info, price, suffix and post info. Gson
 * reads all five as strings from Pascal case keys. They are parcelled by position, so
 * writeToParcel and the Parcel constructor must keep the same order.
 */
package app.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceInfo implements Parcelable {
    @SerializedName(value = "Style")
    public String style;

    @SerializedName(value = "PreInfo")
    public String preInfo;

    /**
     * The price is a string rather than a number, so the JSON text is kept exactly as received.
     */
    @SerializedName(value = "Price")
    public String price;

    @SerializedName(value = "PriceSuffix")
    public String priceSuffix;

    @SerializedName(value = "PostInfo")
    public String postInfo;

    public PriceInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.style);
        dest.writeString(this.preInfo);
        dest.writeString(this.price);
        dest.writeString(this.priceSuffix);
        dest.writeString(this.postInfo);
    }

    /**
     * Reads in write order: style, preInfo, price, priceSuffix, postInfo.
     */
    protected PriceInfo(Parcel in) {
        this.style = in.readString();
        this.preInfo = in.readString();
        this.price = in.readString();
        this.priceSuffix = in.readString();
        this.postInfo = in.readString();
    }

    public static final Parcelable.Creator<PriceInfo> CREATOR = new Parcelable.Creator<PriceInfo>() {
        @Override
        public PriceInfo createFromParcel(Parcel source) {
            return new PriceInfo(source);
        }

        @Override
        public PriceInfo[] newArray(int size) {
            return new PriceInfo[size];
        }
    };
}
