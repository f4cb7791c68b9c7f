/*
 * Form field carrying foreground and background colour strings plus a nested Action, mapped from
 * JSON by Gson and written into a Parcel after the base FormField values.
 */
package app.enquiry.field;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import app.model.content.Action;

public class ColourAction extends FormField {

    @SerializedName("Colour")  public String colour;
    @SerializedName("BgColour")public String bgColour;
    @SerializedName("Action")  public Action action;

    public ColourAction() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.colour);
        dest.writeString(this.bgColour);
        // writeParcelable records the Action's class name before its data, so a null action is
        // written as a null marker and read back as null.
        dest.writeParcelable(this.action, flags);
    }

    protected ColourAction(Parcel in) {

        super(in);
        this.colour = in.readString();
        this.bgColour = in.readString();
        // Action's class loader is passed so the stored class name can be resolved on read.
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

    @Override public int describeContents() {return 0;}

    public static final Creator<ColourAction> CREATOR = new Creator<ColourAction>() {
        @Override public ColourAction createFromParcel(Parcel source) {return new ColourAction(source);}
        @Override public ColourAction[] newArray(int size) {return new ColourAction[size];}
    };
}
