/*
 * Rating block of a form: heading texts, a collapse flag, an overall score with its base, and a
 * list of RatingItem entries. It is filled from JSON and written to a Parcel after the FormSection
 * data.
 */
package app.promo.rating;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.common.FormSection;

import java.util.List;

public class RatingSection extends FormSection {

    @SerializedName("heading")         public String heading;
    @SerializedName("subHeading")      public String subHeading;
    @SerializedName("collapse")        public boolean collapse;
    /**
     * overallRating and overallBase are stored as given; nothing here scales them or checks that
     * the rating stays within the base.
     */
    @SerializedName("overallRating")   public int overallRating;
    @SerializedName("overallBase")     public int overallBase;
    @SerializedName("items")           public List<RatingItem> items;

    public RatingSection() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.heading);
        dest.writeString(this.subHeading);
        dest.writeByte(this.collapse ? (byte) 1 : (byte) 0);
        dest.writeInt(this.overallRating);
        dest.writeInt(this.overallBase);
        // writeTypedList writes the element count and then each item's own data, or -1 for a null
        // list, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.items);
    }

    protected RatingSection(Parcel in) {

        super(in);
        this.heading = in.readString();
        this.subHeading = in.readString();
        this.collapse = in.readByte() != 0;
        this.overallRating = in.readInt();
        this.overallBase = in.readInt();
        // RatingItem.CREATOR rebuilds each entry, and the items arrive as a new ArrayList.
        this.items = in.createTypedArrayList(RatingItem.CREATOR);
    }

    @Override
    public int describeContents() {

        return 0;
    }

    public static final Creator<RatingSection> CREATOR = new Creator<RatingSection>() {
        @Override
        public RatingSection createFromParcel(Parcel source) {

            return new RatingSection(source);
        }

        @Override
        public RatingSection[] newArray(int size) {

            return new RatingSection[size];
        }
    };
}
