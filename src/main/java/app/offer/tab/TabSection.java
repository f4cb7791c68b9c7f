/*
 * Holds a tab's title and its SectionGroup list as a FormSection. @Since(3) makes a Gson built
 * with a version include it only for versions 3 and up, while TabSet covers versions below 2.
 * Parcelling writes the superclass fields, then groups, then title.
 */
package app.offer.tab;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;

import app.model.common.FormSection;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link FormSection} container for a Tab object
 *
 */
@Since(3)
public class TabSection extends FormSection {

    /**
     * List of {@link SectionGroup}s of the Tab
     */
    @SerializedName("Groups")
    public List<SectionGroup> groups;

    /**
     * Tab title.
     */
    @SerializedName("Title")
    public String title;

    public static final Creator<TabSection> CREATOR = new Creator<TabSection>() {
        @Override
        public TabSection createFromParcel(Parcel in) {
            return new TabSection(in);
        }

        @Override
        public TabSection[] newArray(int size) {
            return new TabSection[size];
        }
    };

    public TabSection() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // writeList tags each group with its type, and readList rebuilds the groups with
        // SectionGroup's class loader into a new list, so a null list comes back empty.
        dest.writeList(this.groups);
        dest.writeString(this.title);
    }

    protected TabSection(Parcel in) {
        super(in);

        this.groups = new ArrayList<>();
        in.readList(this.groups, SectionGroup.class.getClassLoader());

        this.title = in.readString();
    }
}
