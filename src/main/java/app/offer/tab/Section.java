/*
 * Holds a titled list of LabeledValue rows, read by Gson from the Title and Items keys. It is
 * parcelled as the title followed by the typed list, the order the Parcel constructor reads them
 * in.
 */
package app.offer.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Titled section of {@link LabeledValue} items
 *
 */
public class Section implements Parcelable {

    @SerializedName("Title")
    public String title;

    @SerializedName("Items")
    public List<LabeledValue> items;

    public static final Creator<Section> CREATOR = new Creator<Section>() {
        @Override
        public Section createFromParcel(Parcel in) {
            return new Section(in);
        }

        @Override
        public Section[] newArray(int size) {
            return new Section[size];
        }
    };

    public Section() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeTypedList writes a count and then each item with no class name, so the reader must
        // supply LabeledValue.CREATOR. A null list is written as -1 and read back as null.
        dest.writeTypedList(this.items);
    }

    protected Section(Parcel in) {
        this.title = in.readString();

        this.items = in.createTypedArrayList(LabeledValue.CREATOR);
    }
}
