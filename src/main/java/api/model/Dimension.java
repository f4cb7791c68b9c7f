/*
 * Holds one dimension entry that Gson reads from JSON and that is passed between Android
 * components as a Parcelable; getLabel picks the text to show.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Dimension implements Parcelable {

    @SerializedName("Dimension")
    public String dimension;

    @SerializedName("DimensionText")
    public String dimensionText;

    @SerializedName("DisplayText")
    public String displayText;

    @SerializedName("Value")
    public String value;

    public Dimension() {
    }

    /**
     * Returns dimensionText unless it is null or empty, and otherwise falls back to dimension,
     * which may itself be null; for example, a dimensionText of "" and a dimension of "Width" give
     * "Width".
     */
    public String getLabel() {
        return !TextUtils.isEmpty(this.dimensionText) ? this.dimensionText : this.dimension;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dimension);
        dest.writeString(this.dimensionText);
        dest.writeString(this.displayText);
        dest.writeString(this.value);
    }

    private Dimension(Parcel in) {
        this.dimension = in.readString();
        this.dimensionText = in.readString();
        this.displayText = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<Dimension> CREATOR = new Parcelable.Creator<Dimension>() {
        @Override
        public Dimension createFromParcel(Parcel source) {
            return new Dimension(source);
        }

        @Override
        public Dimension[] newArray(int size) {
            return new Dimension[size];
        }
    };
}
