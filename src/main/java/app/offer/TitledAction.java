/*
 * Pairs a display title with an Action, read by Gson from the title and action keys and passed
 * between Android components as a Parcelable whose Parcel constructor reads the fields back in the
 * order writeToParcel wrote them.
 */
package app.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

/**
 * Model for Title/Action pair
 *
 */

public class TitledAction implements Parcelable {

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "action")
    public Action action;

    public static final Creator<TitledAction> CREATOR = new Creator<TitledAction>() {
        @Override
        public TitledAction createFromParcel(Parcel in) {
            return new TitledAction(in);
        }

        @Override
        public TitledAction[] newArray(int size) {
            return new TitledAction[size];
        }
    };

    public TitledAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeParcelable records the runtime class name, so an Action subclass such as
        // OnRoadCostAction comes back as itself, and a null action comes back as null.
        dest.writeParcelable(this.action, flags);
    }

    protected TitledAction(Parcel in) {
        this.title = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }
}
