/*
 * A text with a text colour and a background colour string, mapped from the Text, TextColour and
 * BgColour JSON keys. Its only constructor reads from a Parcel, in the same order that
 * writeToParcel writes.
 */
package app.model.textblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StyledText implements Parcelable {

    @SerializedName("Text")
    public String text;

    @SerializedName("TextColour")
    public String textColour;

    @SerializedName("BgColour")
    public String bgColour;


    protected StyledText(Parcel in) {
        text = in.readString();
        textColour = in.readString();
        bgColour = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.textColour);
        dest.writeString(this.bgColour);
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data holds no file descriptors.
        return 0;
    }

    public static final Creator<StyledText> CREATOR = new Creator<StyledText>() {
        @Override
        public StyledText createFromParcel(Parcel in) {
            return new StyledText(in);
        }

        @Override
        public StyledText[] newArray(int size) {
            return new StyledText[size];
        }
    };
}
