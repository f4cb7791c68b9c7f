package app.offer.cost;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an on-road cost breakdown (for example "Registration" and its amount), as the
 * listing's OnRoadCosts action lists them.
 */
public class OnRoadCost implements Parcelable {

    @SerializedName("Label")
    public String label;

    @SerializedName("Value")
    public String value;

    public static final Creator<OnRoadCost> CREATOR = new Creator<OnRoadCost>() {
        @Override
        public OnRoadCost createFromParcel(Parcel in) {
            return new OnRoadCost(in);
        }

        @Override
        public OnRoadCost[] newArray(int size) {
            return new OnRoadCost[size];
        }
    };

    public OnRoadCost() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    /**
     * Reads label, then value, mirroring writeToParcel.
     */
    protected OnRoadCost(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
    }
}
