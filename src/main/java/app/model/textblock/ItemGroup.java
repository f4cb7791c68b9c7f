/*
 * A group of ActionLabel items under a StyledText title, read from the Title and Items JSON keys
 * and parcelled title first, then items. OfferGroup holds a list of these and rebuilds them
 * through ItemGroup.CREATOR.
 */
package app.model.textblock;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup implements Parcelable {

    @SerializedName("Title")
    public StyledText title;

    @SerializedName("Items")
    public List<ActionLabel> items;

    public ItemGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.title, flags);
        // writeList stores a class name with each item; readList resolves those names with
        // ActionLabel's class loader and appends the items in their written order.
        dest.writeList(this.items);
    }

    protected ItemGroup(Parcel in) {
        this.title = in.readParcelable(StyledText.class.getClassLoader());
        this.items = new ArrayList<ActionLabel>();
        in.readList(this.items, ActionLabel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ItemGroup> CREATOR = new Parcelable.Creator<ItemGroup>() {
        @Override
        public ItemGroup createFromParcel(Parcel source) {
            return new ItemGroup(source);
        }

        @Override
        public ItemGroup[] newArray(int size) {
            return new ItemGroup[size];
        }
    };
}
