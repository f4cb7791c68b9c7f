/*
 * Wraps the options received under the "Results" key and parcels them as a typed list of Option
 * objects.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OptionResults implements Parcelable {

    @com.google.gson.annotations.SerializedName("Results")
    public List<Option> results;

    public static final Parcelable.Creator<OptionResults> CREATOR = new Parcelable.Creator<OptionResults>() {
        public OptionResults createFromParcel(Parcel in) {
            return new OptionResults(in);
        }

        public OptionResults[] newArray(int size) {
            return new OptionResults[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeTypedList(this.results);
    }

    public OptionResults() {
        this.results = new ArrayList<Option>();
    }

    /**
     * Starts from an empty list so readTypedList has a target, and rebuilds each element through
     * Option.CREATOR to pair with writeTypedList.
     */
    private OptionResults(Parcel in) {
        this.results = new ArrayList<Option>();
        in.readTypedList(this.results, Option.CREATOR);
    }
}
