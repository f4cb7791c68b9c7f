/*
 * Holds an identifier, description and default image string plus nested VehicleSpecs properties,
 * parsed by Gson and parcelled with the three strings first and the properties last.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RedBookSpot implements Parcelable{

    @SerializedName("RedBookSpotId")
    public String redBookSpotId;

    @SerializedName("Description")
    public String description;

    @SerializedName("DefaultImage")
    public String defaultImage;

    @SerializedName("Properties")
    public VehicleSpecs properties;

    public RedBookSpot() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redBookSpotId);
        dest.writeString(this.description);
        dest.writeString(this.defaultImage);
        // properties is written with flags 0 and may be null; readParcelable restores it with the
        // VehicleSpecs class loader.
        dest.writeParcelable(this.properties, 0);
    }

    private RedBookSpot(Parcel in) {
        this.redBookSpotId = in.readString();
        this.description = in.readString();
        this.defaultImage = in.readString();
        this.properties = in.readParcelable(VehicleSpecs.class.getClassLoader());
    }

    public static final Creator<RedBookSpot> CREATOR = new Creator<RedBookSpot>() {
        @Override
        public RedBookSpot createFromParcel(Parcel source) {
            return new RedBookSpot(source);
        }

        @Override
        public RedBookSpot[] newArray(int size) {
            return new RedBookSpot[size];
        }
    };
}
