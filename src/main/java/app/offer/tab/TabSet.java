/*
 * Holds the older tab format as a FormSection: a list of TabEntry objects, each a title with
 * untyped groups. @Until(2) makes a Gson built with a version use it only for versions below 2.
 * Parcelling writes the superclass fields and then the list.
 */
package app.offer.tab;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Until;

import app.model.common.FormSection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * {@link FormSection} container for a Tab set object
 *
 */
@Until(2)
public class TabSet extends FormSection {

    /**
     * List of Tab objects with a Title and a List of groups
     */
    @SerializedName("Tabs")
    public List<TabEntry> tabs;

    /**
     * TabEntry is not Parcelable, so writeList stores each entry through Java serialization, and
     * anything its groups list holds must be serializable as well.
     */
    public static class TabEntry implements Serializable {
        @SerializedName("Title")
        public String title;

        @SerializedName("Groups")
        public List<Object> groups;
    }

    public static final Creator<TabSet> CREATOR = new Creator<TabSet>() {
        @Override
        public TabSet createFromParcel(Parcel in) {
            return new TabSet(in);
        }

        @Override
        public TabSet[] newArray(int size) {
            return new TabSet[size];
        }
    };

    public TabSet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeList(this.tabs);
    }

    protected TabSet(Parcel in) {
        super(in);

        this.tabs = new ArrayList<>();
        in.readList(this.tabs, TabEntry.class.getClassLoader());
    }
}
