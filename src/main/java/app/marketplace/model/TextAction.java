/*
 * Couples a text string with a BusinessInfo action object, for Gson mapping and Parcel transfer.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.business.BusinessInfo;

public class TextAction implements Parcelable {

    @SerializedName("Text")
    public String text;

    @SerializedName("Action")
    public BusinessInfo action;

    public TextAction() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        // Passes the caller's flags on to the nested object, where the other models here pass 0.
        // The action is read back with BusinessInfo's class loader.
        dest.writeParcelable(this.action, flags);
    }

    /**
     * Reads the text and then the action, mirroring writeToParcel.
     */
    protected TextAction(Parcel in) {
        this.text = in.readString();
        this.action = in.readParcelable(BusinessInfo.class.getClassLoader());
    }

    public static final Creator<TextAction> CREATOR = new Creator<TextAction>() {
        @Override
        public TextAction createFromParcel(Parcel source) {
            return new TextAction(source);
        }

        @Override
        public TextAction[] newArray(int size) {
            return new TextAction[size];
        }
    };
}
