/*
 * Holds six descriptive strings for a vehicle specification, parsed by Gson and parcelled in one
 * fixed order; RedBookSpot nests it as its properties.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VehicleSpecs implements Parcelable{

    @SerializedName("Badge")
    public String badge;

    @SerializedName("Transmission")
    public String transmission;

    /**
     * This and several following JSON keys contain spaces, which SerializedName allows; renaming
     * the Java field does not change the key that is matched.
     */
    @SerializedName("Gear Type")
    public String gearType;

    @SerializedName("Gear Number")
    public String gearNumber;

    @SerializedName("Engine Size")
    public String engineSize;

    @SerializedName("Vehicle Type")
    public String vehicleType;

    public VehicleSpecs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.badge);
        dest.writeString(this.transmission);
        dest.writeString(this.gearType);
        dest.writeString(this.gearNumber);
        dest.writeString(this.engineSize);
        dest.writeString(this.vehicleType);
    }

    /**
     * Reads the six strings in the order writeToParcel wrote them. Since every field is a String,
     * a mismatch would not fail; it would quietly put values into the wrong fields.
     */
    private VehicleSpecs(Parcel in) {
        this.badge = in.readString();
        this.transmission = in.readString();
        this.gearType = in.readString();
        this.gearNumber = in.readString();
        this.engineSize = in.readString();
        this.vehicleType = in.readString();
    }

    public static final Creator<VehicleSpecs> CREATOR = new Creator<VehicleSpecs>() {
        @Override
        public VehicleSpecs createFromParcel(Parcel source) {
            return new VehicleSpecs(source);
        }

        @Override
        public VehicleSpecs[] newArray(int size) {
            return new VehicleSpecs[size];
        }
    };
}
