package au.com.sollatra.sellmodule.sollatra.v6.sections;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A section of the package screens' adapter, named by its key (for example "sellSolution"). It is
 * Parcelable so a screen can keep its sections across a restore: the key is written first, and a
 * subclass writes its own fields after it, in the order its Parcel constructor reads them.
 */
public abstract class AdapterSection implements Parcelable {
    public final String key;

    protected AdapterSection(String key) {
        this.key = key;
    }

    protected AdapterSection(Parcel in) {
        this.key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
