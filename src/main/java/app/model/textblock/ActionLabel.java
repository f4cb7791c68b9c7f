/*
 * A text with a colour string and an Action to run, mapped from the JSON keys Text, TextColour and
 * Action and parcelled in that order. ItemGroup keeps a list of these as its items.
 */
package app.model.textblock;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.content.Action;

import com.google.gson.annotations.SerializedName;

public class ActionLabel implements Parcelable {

    @SerializedName("Text")
    public String text;

    @SerializedName("TextColour")
    public String textColour;


    @SerializedName("Action")
    public Action action;

    public ActionLabel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.textColour);
        // A null action is written as a null marker and comes back as null.
        dest.writeParcelable(this.action, flags);
    }

    protected ActionLabel(Parcel in) {
        this.text = in.readString();
        this.textColour = in.readString();
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    /**
     * Android finds this field by name to rebuild each ActionLabel, including the entries in
     * ItemGroup's items list.
     */
    public static final Parcelable.Creator<ActionLabel> CREATOR = new Parcelable.Creator<ActionLabel>() {
        @Override
        public ActionLabel createFromParcel(Parcel source) {
            return new ActionLabel(source);
        }

        @Override
        public ActionLabel[] newArray(int size) {
            return new ActionLabel[size];
        }
    };
}
