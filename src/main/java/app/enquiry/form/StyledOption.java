/*
 * Extends Button2 with type, id and two colour strings taken from capitalised JSON keys, appending
 * them to the Parcel after whatever Button2 writes.
 */
package app.enquiry.form;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.content.Button2;

public class StyledOption extends Button2 {

    @SerializedName("Type")        public String type;
    @SerializedName("Id")          public String id;
    @SerializedName("Colour")      public String colour;
    @SerializedName("BgColour")    public String bgColour;

    public StyledOption() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The superclass data must come first, because the Parcel constructor calls super(in)
        // before reading these four strings. Both sides stay symmetric only if each keeps that
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.colour);
        dest.writeString(this.bgColour);
    }

    protected StyledOption(Parcel in) {
        super(in);
        this.type = in.readString();
        this.id = in.readString();
        this.colour = in.readString();
        this.bgColour = in.readString();
    }

    /**
     * Creates StyledOption instances, so reading from a Parcel yields this subclass rather than
     * Button2.
     */
    public static final Creator<StyledOption> CREATOR = new Creator<StyledOption>() {
        @Override
        public StyledOption createFromParcel(Parcel source) {
            return new StyledOption(source);
        }

        @Override
        public StyledOption[] newArray(int size) {
            return new StyledOption[size];
        }
    };
}
