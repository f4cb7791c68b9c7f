/*
 * Holds the settings of one ad slot as a FormSection: ad type, base domain, customer id, width and
 * height, whether to span the device width, and key/value tags. Gson fills it from JSON keys
 * written in camel case or with a capital first letter. The Parcelable methods write the
 * FormSection fields first and then these in a fixed order, which the Parcel constructor must read
 * in the same order.
 */
package app.offer.ad;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.content.KeyValue;
import app.model.common.FormSection;

import java.util.List;

/**
 * {@link FormSection} container for all the Ad related attributes.
 */
public class AdUnit extends FormSection {

    @SerializedName(value = "adType", alternate = {"AdType"})
    public String adType;

    @SerializedName(value = "baseDomain", alternate = {"BaseDomain"})
    public String baseDomain;

    @SerializedName(value = "customerId", alternate = {"CustomerId"})
    public String customerId;

    @SerializedName(value = "width", alternate = {"Width"})
    public int width;

    @SerializedName(value = "height", alternate = {"Height"})
    public int height;

    @SerializedName(value = "deviceFullWidth", alternate = {"DeviceFullWidth"})
    public boolean deviceFullWidth;

    @SerializedName(value = "tags", alternate = {"Tags"})
    public List<KeyValue> tags;

    /**
     * Parcel finds this by the name CREATOR. It hides FormSection's, so a parcelled FormSection
     * whose runtime type is AdUnit is rebuilt as an AdUnit.
     */
    public static final Creator<AdUnit> CREATOR = new Creator<AdUnit>() {
        @Override
        public AdUnit createFromParcel(Parcel in) {
            return new AdUnit(in);
        }

        @Override
        public AdUnit[] newArray(int size) {
            return new AdUnit[size];
        }
    };

    public AdUnit() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.adType);
        dest.writeString(this.baseDomain);
        dest.writeString(this.customerId);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        // True is stored as 1 and false as 0, and the constructor treats any non-zero byte as
        // true.
        dest.writeByte(this.deviceFullWidth ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.tags);
    }

    protected AdUnit(Parcel in) {
        super(in);

        this.adType = in.readString();
        this.baseDomain = in.readString();
        this.customerId = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.deviceFullWidth = in.readByte() != 0;
        this.tags = in.createTypedArrayList(KeyValue.CREATOR);
    }
}
