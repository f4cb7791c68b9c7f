/*
 * Wraps one price bracket section so the page can write it into a Parcel and read it back. The
 * Parcel constructor and writeToParcel move the single solution field in the same order, and
 * CREATOR rebuilds instances through that constructor.
 */
package au.com.sollatra.sellmodule.sollatra.v6.ui.bracket;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.sollatra.sellmodule.sollatra.v6.pricebrackets.PriceBracketsBasicSolution;

/**
 * The price brackets page's state (VehicleAdvertCreatePriceBracketsFragment): the bracket section it shows, kept across a
 * restore.
 */
public class PriceBracketSelection implements Parcelable {

    public final PriceBracketsBasicSolution solution;

    public PriceBracketSelection(PriceBracketsBasicSolution solution) {
        this.solution = solution;
    }

    protected PriceBracketSelection(Parcel in) {
        // Reads with the solution class's loader, the counterpart of writeParcelable below; a null
        // solution written there reads back as null.
        solution = in.readParcelable(PriceBracketsBasicSolution.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on, so the nested solution is written with the same context.
        dest.writeParcelable(solution, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceBracketSelection> CREATOR = new Creator<PriceBracketSelection>() {
        @Override
        public PriceBracketSelection createFromParcel(Parcel in) {
            return new PriceBracketSelection(in);
        }

        @Override
        public PriceBracketSelection[] newArray(int size) {
            return new PriceBracketSelection[size];
        }
    };
}
