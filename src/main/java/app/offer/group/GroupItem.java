/*
 * Holds one title and value row and carries it through a Parcel, writing title then value and
 * reading them back in that order. Gson fills the same two fields from either lowercase or
 * capitalized keys.
 */
package app.offer.group;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One row of an ItemGroup: a title with its value.
 */
public class GroupItem implements Parcelable {

    @SerializedName(value = "title", alternate = {"Title"})
    public String title;

    @SerializedName(value = "value", alternate = {"Value"})
    public String value;

    public GroupItem() {
    }

    /**
     * The reads must keep writeToParcel's order, because swapping them would put the value into
     * title.
     */
    protected GroupItem(Parcel in) {
        this.title = in.readString();
        this.value = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.value);
    }

    public static final Creator<GroupItem> CREATOR = new Creator<GroupItem>() {
        @Override
        public GroupItem createFromParcel(Parcel in) {
            return new GroupItem(in);
        }

        @Override
        public GroupItem[] newArray(int size) {
            return new GroupItem[size];
        }
    };
}
