/*
 * Action carrying a list of price bracket groups, a title and a count, created for each bracket
 * button by PriceBracketsBasicSolution. It is Parcelable and writes the superclass fields first,
 * then options, count and title, which the Parcel constructor reads back in the same order.
 */
package au.com.sollatra.sellmodule.sollatra.v6.pricebrackets;

import android.os.Parcel;
import android.os.Parcelable;

import api.model.PackageOptionsGroup;

import app.model.content.Action;

import java.util.List;

public class PriceBracketOptions extends Action implements Parcelable {
    public List<PackageOptionsGroup> options;

    /**
     * PriceBracketsBasicSolution does not set this, so buttons built there carry 0.
     */
    public int count;

    public String title;

    public PriceBracketOptions() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.options);
        dest.writeInt(count);
        dest.writeString(title);
    }

    protected PriceBracketOptions(Parcel in) {
        super(in);
        this.options = in.createTypedArrayList(PackageOptionsGroup.CREATOR);
        count = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceBracketOptions> CREATOR = new Creator<PriceBracketOptions>() {
        @Override
        public PriceBracketOptions createFromParcel(Parcel in) {
            return new PriceBracketOptions(in);
        }

        @Override
        public PriceBracketOptions[] newArray(int size) {
            return new PriceBracketOptions[size];
        }
    };
}
