/*
 * Holds a titled group of items with an optional button as a FormSection. Gson fills it from JSON
 * keys with either case of first letter. It is parcelled with the superclass fields first, then
 * title, items and button, and the Parcel constructor reads them back in that same order.
 */
package app.offer.group;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.content.Button2;
import app.model.common.FormSection;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups of Items.
 *
 */

public class ItemGroup extends FormSection {

    @SerializedName(value = "title", alternate = {"Title"})
    public String title;

    @SerializedName(value = "items", alternate = {"Items"})
    public List<GroupItem> items;

    @SerializedName(value = "button", alternate = {"Button"})
    public Button2 button;

    public static final Creator<ItemGroup> CREATOR = new Creator<ItemGroup>() {
        @Override
        public ItemGroup createFromParcel(Parcel in) {
            return new ItemGroup(in);
        }

        @Override
        public ItemGroup[] newArray(int size) {
            return new ItemGroup[size];
        }
    };

    public ItemGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(this.title);
        // writeList stores each entry with a type tag. The constructor reads into a fresh list, so
        // a null list is rebuilt as an empty one.
        dest.writeList(this.items);
        dest.writeParcelable(this.button, flags);
    }

    protected ItemGroup(Parcel in) {
        super(in);

        this.title = in.readString();
        this.items = new ArrayList<>();
        in.readList(this.items, GroupItem.class.getClassLoader());
        this.button = in.readParcelable(Button2.class.getClassLoader());
    }
}
