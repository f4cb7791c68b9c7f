/*
 * Carries the seven text fields of an estimate banner. Gson fills them from the keys in the
 * @SerializedName annotations, and they are copied between components as a Parcelable. Every field
 * is a String, including the colour and the button URL, so no parsing happens here.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EstimateBanner implements Parcelable {

    @SerializedName("TitleText")
    public String titleText;

    @SerializedName("EstimateText")
    public String estimateText;

    @SerializedName("EstimateValue")
    public String estimateValue;

    @SerializedName("ButtonText")
    public String buttonText;

    @SerializedName("ButtonUrl")
    public String buttonUrl;

    @SerializedName("ButtonColour")
    public String buttonColour;

    @SerializedName("ExpiryText")
    public String expiryText;

    public EstimateBanner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.titleText);
        dest.writeString(this.estimateText);
        dest.writeString(this.estimateValue);
        dest.writeString(this.buttonText);
        dest.writeString(this.buttonUrl);
        dest.writeString(this.buttonColour);
        dest.writeString(this.expiryText);
    }

    /**
     * Protected rather than private, so subclasses can also rebuild from a parcel; null strings
     * round-trip as null.
     */
    protected EstimateBanner(Parcel in) {
        this.titleText = in.readString();
        this.estimateText = in.readString();
        this.estimateValue = in.readString();
        this.buttonText = in.readString();
        this.buttonUrl = in.readString();
        this.buttonColour = in.readString();
        this.expiryText = in.readString();
    }

    /**
     * Android uses this to rebuild banners from a parcel, and so do list readers such as
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<EstimateBanner> CREATOR = new Parcelable.Creator<EstimateBanner>() {
        @Override
        public EstimateBanner createFromParcel(Parcel source) {
            return new EstimateBanner(source);
        }

        @Override
        public EstimateBanner[] newArray(int size) {
            return new EstimateBanner[size];
        }
    };
}
