package app.model.tabs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.common.FormSection;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of a TabsContainer: its title and the sections shown under it. Sections are written with
 * writeList, so each keeps its own class and comes back through that class's creator; a null list
 * reads back empty.
 */
public class Tab implements Parcelable {

    @SerializedName(value = "Title", alternate = {"title"})
    public String title;

    @SerializedName(value = "Sections", alternate = {"sections"})
    public List<FormSection> sections;

    public Tab() {
    }

    protected Tab(Parcel in) {
        this.title = in.readString();
        this.sections = new ArrayList<>();
        in.readList(this.sections, FormSection.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeList(this.sections);
    }

    public static final Creator<Tab> CREATOR = new Creator<Tab>() {
        @Override
        public Tab createFromParcel(Parcel source) {
            return new Tab(source);
        }

        @Override
        public Tab[] newArray(int size) {
            return new Tab[size];
        }
    };
}
