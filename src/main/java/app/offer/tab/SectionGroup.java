/*
 * Holds a titled list of Section objects, read by Gson from the Title and Sections keys. It is
 * parcelled title first and then the typed list.
 */
package app.offer.tab;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Group of titled sections.
 *
 */

public class SectionGroup implements Parcelable {

    @SerializedName("Title")
    public String title;

    @SerializedName("Sections")
    public List<Section> sections;

    public static final Creator<SectionGroup> CREATOR = new Creator<SectionGroup>() {
        @Override
        public SectionGroup createFromParcel(Parcel in) {
            return new SectionGroup(in);
        }

        @Override
        public SectionGroup[] newArray(int size) {
            return new SectionGroup[size];
        }
    };

    public SectionGroup() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeTypedList(this.sections);
    }

    protected SectionGroup(Parcel in) {
        this.title = in.readString();
        // Section.CREATOR is passed directly because writeTypedList stores no class names. A list
        // written as null comes back as null.
        this.sections = in.createTypedArrayList(Section.CREATOR);
    }
}
