/*
 * Wraps a list of strings received under the "ElseWhere" key and parcels it with writeList.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Elsewhere implements Parcelable {

    @com.google.gson.annotations.SerializedName("ElseWhere")
    public List<String> elsewhere;

    public static final Parcelable.Creator<Elsewhere> CREATOR = new Parcelable.Creator<Elsewhere>() {
        public Elsewhere createFromParcel(Parcel in) {
            return new Elsewhere(in);
        }

        public Elsewhere[] newArray(int size) {
            return new Elsewhere[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeList(this.elsewhere);
    }

    public Elsewhere() {
        this.elsewhere = new ArrayList<String>();
    }

    /**
     * The list is created before readList because readList appends into an existing list; reading
     * with String's class loader matches the plain strings written by writeList.
     */
    private Elsewhere(Parcel in) {
        this.elsewhere = new ArrayList<String>();
        in.readList(this.elsewhere, String.class.getClassLoader());
    }
}
