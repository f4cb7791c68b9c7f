/*
 * Holds an album's id and name and passes them through a Parcel; CREATOR rebuilds one album from a
 * Parcel, or makes an empty array of a given size.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

/** An album of the device's media (a MediaStore bucket) whose items the media selector's preview pages through. */
public class Album implements Parcelable {

    public final String id;
    public final String name;

    public Album(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id, then name, in the order writeToParcel writes them; changing one order without the
     * other swaps the two fields.
     */
    protected Album(Parcel in) {
        this(in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel in) {
            return new Album(in);
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
