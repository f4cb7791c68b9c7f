/*
 * Describes one colour: its name, its RGB text and its nested manufacturer colour variants, plus
 * label and selected fields. The colour is parcelled together with all its nested variants.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Colour implements Parcelable {

    @com.google.gson.annotations.SerializedName("Name")
    public String name;

    public String label;

    @com.google.gson.annotations.SerializedName("RGB")
    public String rgb;

    @com.google.gson.annotations.SerializedName("ManufacturerColours")
    public List<Colour> manufacturerColours = new ArrayList<Colour>();

    public boolean selected = false;

    public static final Parcelable.Creator<Colour> CREATOR = new Parcelable.Creator<Colour>() {
        public Colour createFromParcel(Parcel in) {
            return new Colour(in);
        }

        public Colour[] newArray(int size) {
            return new Colour[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes name, rgb, the nested list, selected as one byte and then label, the same order the
     * Parcel constructor reads. Each nested Colour is written by this same method, so variants can
     * nest to any depth.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        out.writeString(this.rgb);
        out.writeTypedList(this.manufacturerColours);
        out.writeByte(this.selected ? (byte) 1 : 0);
        out.writeString(this.label);
    }

    public Colour() {
    }

    private Colour(Parcel in) {
        this.name = in.readString();
        this.rgb = in.readString();
        in.readTypedList(this.manufacturerColours, Colour.CREATOR);
        this.selected = in.readByte() != 0;
        this.label = in.readString();
    }
}
