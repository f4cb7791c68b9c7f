/*
 * Holds a yearly advert allowance read from JSON and passes it between Android components as a
 * Parcelable.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertLimit implements Parcelable {

    /**
     * The starting values false, 0 and 99 remain when the JSON lacks the key, because Gson builds
     * the object through the no-argument constructor, which runs the initialisers.
     */
    @com.google.gson.annotations.SerializedName("HasReachedLimit")
    public boolean hasReachedLimit = false;

    @com.google.gson.annotations.SerializedName("NumAdvertsThisYear")
    public Integer numAdvertsThisYear = 0;

    @com.google.gson.annotations.SerializedName("MaxAdvertLimitPerYear")
    public Integer maxAdvertLimitPerYear = 99;

    public static final Parcelable.Creator<AdvertLimit> CREATOR = new Parcelable.Creator<AdvertLimit>() {
        public AdvertLimit createFromParcel(Parcel in) {
            return new AdvertLimit(in);
        }

        public AdvertLimit[] newArray(int size) {
            return new AdvertLimit[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The primitive flag is written as one byte, 1 or 0, and the counts go through writeValue so a
     * null survives; the constructor below reads in the same order.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte(this.hasReachedLimit ? (byte) 1 : (byte) 0);
        out.writeValue(this.numAdvertsThisYear);
        out.writeValue(this.maxAdvertLimitPerYear);
    }

    public AdvertLimit() {
    }

    private AdvertLimit(Parcel in) {
        this.hasReachedLimit = in.readByte() != 0;
        this.numAdvertsThisYear = (Integer) in.readValue(Integer.class.getClassLoader());
        this.maxAdvertLimitPerYear = (Integer) in.readValue(Integer.class.getClassLoader());
    }
}
