package app.dealer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a dealer's opening hours, in the same PascalCase JSON style as {@link Dealer}: the
 * day (or range of days) it applies to and the hours shown for it.
 */
public class BusinessHours implements Parcelable {

    @SerializedName("Day")
    public String day;

    @SerializedName("Hours")
    public String hours;

    public BusinessHours() {
    }

    private BusinessHours(Parcel in) {
        day = in.readString();
        hours = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeString(this.hours);
    }

    public static final Parcelable.Creator<BusinessHours> CREATOR = new Parcelable.Creator<BusinessHours>() {
        @Override
        public BusinessHours createFromParcel(Parcel source) {
            return new BusinessHours(source);
        }

        @Override
        public BusinessHours[] newArray(int size) {
            return new BusinessHours[size];
        }
    };
}
