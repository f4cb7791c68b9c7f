/*
 * Gson and Parcelable model of a displayed price with text before and after it, a colour for the
 * leading text and a style string. Listing holds one as displayPrice.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceInfo implements Parcelable {
    @SerializedName("Price")
    public String price;

    @SerializedName("PreInfo")
    public String preInfo;

    @SerializedName("PreInfoColour")
    public String preInfoColour;

    @SerializedName("PostInfo")
    public String postInfo;

    @SerializedName("Style")
    public String style;

    public PriceInfo(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings go out in price, preInfo, preInfoColour, postInfo, style order, and the
        // Parcel constructor reads them in the same order. Nulls survive the round trip.
        dest.writeString(this.price);
        dest.writeString(this.preInfo);
        dest.writeString(this.preInfoColour);
        dest.writeString(this.postInfo);
        dest.writeString(this.style);
    }

    protected PriceInfo(Parcel in) {
        this.price = in.readString();
        this.preInfo = in.readString();
        this.preInfoColour = in.readString();
        this.postInfo = in.readString();
        this.style = in.readString();
    }

    /**
     * Android uses this public static CREATOR to rebuild PriceInfo from a Parcel, including inside
     * Listing's readParcelable.
     */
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
