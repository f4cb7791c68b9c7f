/*
 * Builds the adapter section for the sell solution cards from a TopLevelOptionGroup, turning each
 * PackageSummary in its topLevelOptions into a SolutionItem and keeping the group's titles and
 * default selection. It is Parcelable, so writeToParcel and the Parcel constructor must handle
 * fields in the same order.
 */
package au.com.sollatra.sellmodule.sollatra.v6.adaptersections.sellsolutions;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.sollatra.sellmodule.sollatra.v6.sections.AdapterSection;

import api.model.PackageSummary;
import api.model.TopLevelOptionGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter section holding the SolutionItem entries
 */
public class SellSolution extends AdapterSection {

    public List<SolutionItem> solutionItems = new ArrayList<>();

    public int count; //Index of the solution item card selected by default

    public String title;

    public String subtitle;

    public String footer;

    /**
     * Copies defaultSelectedIndex into count, but takes subtitle from footerTitle and footer from
     * footerSubTitle. With no topLevelOptions the list stays empty, which gives a section with no
     * cards.
     */
    public SellSolution(TopLevelOptionGroup optionGroup) {
        super("sellSolution");
        count = optionGroup.defaultSelectedIndex;
        title = optionGroup.topLevelTitle;
        subtitle = optionGroup.footerTitle;
        footer = optionGroup.footerSubTitle;

        if (optionGroup != null && optionGroup.topLevelOptions != null) {
            for (PackageSummary item : optionGroup.topLevelOptions) {
                SolutionItem solutionItem = new SolutionItem(item);
                solutionItems.add(solutionItem);
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Section data goes first, then title, subtitle, footer, the item list and count. The
        // Parcel constructor reads them back in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(footer);
        dest.writeTypedList(solutionItems);
        dest.writeInt(count);
    }

    protected SellSolution(Parcel in) {
        super(in);
        title = in.readString();
        subtitle = in.readString();
        footer = in.readString();
        solutionItems = in.createTypedArrayList(SolutionItem.CREATOR);
        count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SellSolution> CREATOR = new Parcelable.Creator<SellSolution>() {
        @Override
        public SellSolution createFromParcel(Parcel in) {
            return new SellSolution(in);
        }

        @Override
        public SellSolution[] newArray(int size) {
            return new SellSolution[size];
        }
    };
}
