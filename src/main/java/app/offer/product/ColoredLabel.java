/*
 * Holds a label's text and its color string, read by Gson from the Text and Color keys. It is
 * parcelled as two strings, text before color, and the Parcel constructor must read them in that
 * order.
 */
package app.offer.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for colored Label
 *
 */

public class ColoredLabel implements Parcelable {

    @SerializedName("Text")
    public String text;

    @SerializedName("Color")
    public String color;

    protected ColoredLabel(Parcel in) {
        this.text = in.readString();
        this.color = in.readString();
    }

    /**
     * ProductDetails rebuilds its silo label through this CREATOR, found via readParcelable.
     */
    public static final Creator<ColoredLabel> CREATOR = new Creator<ColoredLabel>() {
        @Override
        public ColoredLabel createFromParcel(Parcel in) {
            return new ColoredLabel(in);
        }

        @Override
        public ColoredLabel[] newArray(int size) {
            return new ColoredLabel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.color);
    }
}
