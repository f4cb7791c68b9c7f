package app.promo.rating;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One rated aspect of a RatingSection: its label and its rating out of base, the same pair the
 * section holds for the overall rating.
 */
public class RatingItem implements Parcelable {

    @SerializedName("label")  public String label;
    @SerializedName("rating") public int rating;
    @SerializedName("base")   public int base;

    public RatingItem() {
    }

    protected RatingItem(Parcel in) {
        this.label = in.readString();
        this.rating = in.readInt();
        this.base = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeInt(this.rating);
        dest.writeInt(this.base);
    }

    public static final Creator<RatingItem> CREATOR = new Creator<RatingItem>() {
        @Override
        public RatingItem createFromParcel(Parcel source) {
            return new RatingItem(source);
        }

        @Override
        public RatingItem[] newArray(int size) {
            return new RatingItem[size];
        }
    };
}
