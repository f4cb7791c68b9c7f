/*
 * Holds a form field that adds collapse flags, a line count and a text value to the shared
 * FormField data. Gson fills it from JSON through the serialized names, and it moves between
 * Android components as a Parcel. Its own values are written and read strictly after the base
 * fields, so both sides must keep the same order.
 */
package app.enquiry.field;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class CollapsibleField extends FormField {

    @SerializedName("Collapsible") public boolean collapsible;
    @SerializedName("Collapsed")   public boolean collapsed;
    @SerializedName("Lines")       public int lines;
    @SerializedName("Value")       public String value;

    public CollapsibleField() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        // Each boolean travels as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.collapsible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.collapsed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.lines);
        dest.writeString(this.value);
    }

    protected CollapsibleField(Parcel in) {

        super(in);
        this.collapsible = in.readByte() != 0;
        this.collapsed = in.readByte() != 0;
        this.lines = in.readInt();
        this.value = in.readString();
    }

    @Override public int describeContents() {return 0;}

    public static final Creator<CollapsibleField> CREATOR = new Creator<CollapsibleField>() {
        @Override public CollapsibleField createFromParcel(Parcel source) {return new CollapsibleField(source);}
        @Override public CollapsibleField[] newArray(int size) {return new CollapsibleField[size];}
    };
}
