/*
 * Adapter section for the price bracket screen, built from a ShowPriceBracketBasicAction. It keeps
 * the bracket title, makes one Button2 for each bracket group, and round-trips through a Parcel as
 * section data, title and button list.
 */
package au.com.sollatra.sellmodule.sollatra.v6.pricebrackets;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions.ShowPriceBracketBasicAction;
import au.com.sollatra.sellmodule.sollatra.v6.sections.AdapterSection;

import api.model.PackageOptionsGroup;

import app.model.content.Button2;

import java.util.ArrayList;
import java.util.List;

public class PriceBracketsBasicSolution extends AdapterSection {

    public String title;

    public List<Button2> buttons = new ArrayList<>();

    /**
     * bracketOptionList must be non-null; SolutionItem only creates this action when the list is
     * non-empty.
     */
    public PriceBracketsBasicSolution(ShowPriceBracketBasicAction action) {
        super("priceBracketsBasic");

        this.title = action.bracketOptionsTitle;

        for (PackageOptionsGroup option : action.bracketOptionList) {
            Button2 button = new Button2();
            button.title = option.title;
            // Each button gets its own PriceBracketOptions, but every one holds the whole group
            // list and the package options title, not just its own group. For example, three
            // groups give three buttons that all point to the same three-group list.
            PriceBracketOptions bracketOptions = new PriceBracketOptions();
            bracketOptions.options = action.bracketOptionList;
            bracketOptions.title = action.packageOptionsTitle;
            button.action = bracketOptions;
            buttons.add(button);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeTypedList(buttons);
    }

    protected PriceBracketsBasicSolution(Parcel in) {
        super(in);
        title = in.readString();
        buttons = in.createTypedArrayList(Button2.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PriceBracketsBasicSolution> CREATOR = new Parcelable.Creator<PriceBracketsBasicSolution>() {
        @Override
        public PriceBracketsBasicSolution createFromParcel(Parcel in) {
            return new PriceBracketsBasicSolution(in);
        }

        @Override
        public PriceBracketsBasicSolution[] newArray(int size) {
            return new PriceBracketsBasicSolution[size];
        }
    };
}
