/*
 * Holds a text and its color string, read by Gson from the Text and Color keys. It is parcelled as
 * two strings, text first, the same order the Parcel constructor reads them back in.
 */
package app.offer.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for colored Text
 *
 */

public class ColoredText implements Parcelable {

    @SerializedName("Text")
    public String text;

    @SerializedName("Color")
    public String color;

    protected ColoredText(Parcel in) {
        this.text = in.readString();
        this.color = in.readString();
    }

    /**
     * ProductDetails rebuilds its sale status through this CREATOR, found via readParcelable.
     */
    public static final Creator<ColoredText> CREATOR = new Creator<ColoredText>() {
        @Override
        public ColoredText createFromParcel(Parcel in) {
            return new ColoredText(in);
        }

        @Override
        public ColoredText[] newArray(int size) {
            return new ColoredText[size];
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
