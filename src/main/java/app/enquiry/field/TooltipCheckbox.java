/*
 * Checkbox-style form field with a boolean value plus tooltip text and style, read from JSON and
 * written to a Parcel after the FormField base strings.
 */
package app.enquiry.field;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class TooltipCheckbox extends FormField {

    @SerializedName("Value")           public boolean value;
    @SerializedName("TooltipText")     public String tooltipText;
    @SerializedName("TooltipStyle")    public String tooltipStyle;

    public TooltipCheckbox() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The checked state is stored as one byte, 1 or 0, and is read back as true for any
        // nonzero byte.
        dest.writeByte(this.value ? (byte) 1 : (byte) 0);
        dest.writeString(this.tooltipText);
        dest.writeString(this.tooltipStyle);
    }

    protected TooltipCheckbox(Parcel in) {
        super(in);
        // Must read in write order: the byte first, then the tooltip text, then the style.
        this.value = in.readByte() != 0;
        this.tooltipText = in.readString();
        this.tooltipStyle = in.readString();
    }

    @Override public int describeContents() {return 0;}

    public static final Creator<TooltipCheckbox> CREATOR = new Creator<TooltipCheckbox>() {

        @Override public TooltipCheckbox createFromParcel(Parcel source) {return new TooltipCheckbox(source);}
        @Override public TooltipCheckbox[] newArray(int size) {return new TooltipCheckbox[size];}
    };
}
