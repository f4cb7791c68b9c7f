/*
 * Gson and Parcelable model that summarises a price: current and previous display text, the
 * surrounding text, a drive-away flag and a status string.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PriceSummary implements Parcelable {
    @SerializedName("DisplayPrice")
    public String displayPrice;

    @SerializedName("PreviousPrice")
    public String previousPrice;

    @SerializedName("PreInfo")
    public String preInfo;

    @SerializedName("PostInfo")
    public String postInfo;

    /**
     * Defaults to false when the JSON omits IsDriveAway, because Gson builds the object through
     * the no-arg constructor and then sets only the keys it finds.
     */
    @SerializedName("IsDriveAway")
    public boolean isDriveAway = false;

    @SerializedName("PriceStatus")
    public String priceStatus;

    public PriceSummary(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayPrice);
        dest.writeString(this.previousPrice);
        dest.writeString(this.preInfo);
        dest.writeString(this.postInfo);
        // The boolean is written as a byte between the string fields. The private constructor
        // reads it at the same position, turning 1 into true and 0 into false.
        dest.writeByte(this.isDriveAway ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceStatus);
    }

    private PriceSummary(Parcel in) {
        this.displayPrice = in.readString();
        this.previousPrice = in.readString();
        this.preInfo = in.readString();
        this.postInfo = in.readString();
        this.isDriveAway = in.readByte() != 0;
        this.priceStatus = in.readString();
    }

    public static final Parcelable.Creator<PriceSummary> CREATOR = new Parcelable.Creator<PriceSummary>() {
        @Override
        public PriceSummary createFromParcel(Parcel source) {
            return new PriceSummary(source);
        }

        @Override
        public PriceSummary[] newArray(int size) {
            return new PriceSummary[size];
        }
    };
}
