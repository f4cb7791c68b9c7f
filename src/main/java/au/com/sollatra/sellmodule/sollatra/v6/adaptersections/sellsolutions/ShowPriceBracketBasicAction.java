/*
 * Action attached to a solution card whose package has price brackets. It carries the titles for
 * the bracket and package option screens and the bracket groups themselves, and
 * PriceBracketsBasicSolution builds its buttons from it.
 */
package au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import api.model.PackageOptionsGroup;

import app.model.content.Action;

import java.util.List;

/**
 * Action that opens the price bracket selection
 */
@Keep
public class ShowPriceBracketBasicAction extends Action implements Parcelable {

    /**
     * A public no-argument constructor lets SolutionItem create the action and fill its public
     * fields directly.
     */
    public ShowPriceBracketBasicAction() {
    }

    public String bracketOptionsTitle;

    public String packageOptionsTitle;

    public List<PackageOptionsGroup> bracketOptionList;

    protected ShowPriceBracketBasicAction(Parcel in) {
        super(in);
        bracketOptionsTitle = in.readString();
        packageOptionsTitle = in.readString();
        bracketOptionList = in.createTypedArrayList(PackageOptionsGroup.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then both titles and the group list, matching the read order
        // of the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(bracketOptionsTitle);
        dest.writeString(packageOptionsTitle);
        dest.writeTypedList(bracketOptionList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowPriceBracketBasicAction> CREATOR = new Creator<ShowPriceBracketBasicAction>() {
        @Override
        public ShowPriceBracketBasicAction createFromParcel(Parcel in) {
            return new ShowPriceBracketBasicAction(in);
        }

        @Override
        public ShowPriceBracketBasicAction[] newArray(int size) {
            return new ShowPriceBracketBasicAction[size];
        }
    };
}
