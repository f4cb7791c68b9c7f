/*
 * Holds a single text string that Gson maps from the Text key and that is carried between
 * components as a Parcelable.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TextBlock implements Parcelable {

    @SerializedName("Text")
    public String text;

    public TextBlock() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }

    private TextBlock(Parcel in) {
        this.text = in.readString();
    }

    public static final Parcelable.Creator<TextBlock> CREATOR = new Parcelable.Creator<TextBlock>() {
        @Override
        public TextBlock createFromParcel(Parcel source) {
            return new TextBlock(source);
        }

        @Override
        public TextBlock[] newArray(int size) {
            return new TextBlock[size];
        }
    };
}
