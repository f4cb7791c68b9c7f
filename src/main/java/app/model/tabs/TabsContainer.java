/*
 * A FormSection holding an ordered list of Tab entries taken from the Tabs JSON key; the
 * base-class data is parcelled first, then the list.
 */
package app.model.tabs;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.common.FormSection;

import java.util.ArrayList;
import java.util.List;

public class TabsContainer extends FormSection {

    @SerializedName("Tabs")
    public List<Tab> tabs;

    public TabsContainer() {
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

    protected TabsContainer(Parcel in) {
        super(in);
        // The list is allocated before readList, so tabs is never null after unparceling, and the
        // entries keep the order they were written in.
        this.tabs = new ArrayList<>();
        in.readList(this.tabs, Tab.class.getClassLoader());
    }

    public static final Creator<TabsContainer> CREATOR = new Creator<TabsContainer>() {
        @Override
        public TabsContainer createFromParcel(Parcel source) {
            return new TabsContainer(source);
        }

        @Override
        public TabsContainer[] newArray(int size) {
            return new TabsContainer[size];
        }
    };
}
