/*
 * Describes a button with action, title, url and type strings, parsed by Gson and passed as a
 * Parcelable whose four strings are written and read in the same order.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ButtonAction implements Parcelable {
    @SerializedName("Action")
    public String action;

    @SerializedName("Title")
    public String title;

    @SerializedName("Url")
    public String url;

    @SerializedName("Type")
    public String type;

    public ButtonAction() {
    }

    /**
     * True only when type equals "primary" ignoring case, so "PRIMARY" counts; the isEmpty check
     * stops a null type from throwing and makes null or "" count as not primary.
     */
    public boolean isPrimary() {
        return ! TextUtils.isEmpty(type) && type.equalsIgnoreCase("primary");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.action);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.type);
    }

    private ButtonAction(Parcel in) {
        this.action = in.readString();
        this.title = in.readString();
        this.url = in.readString();
        this.type = in.readString();
    }

    public static final Creator<ButtonAction> CREATOR = new Creator<ButtonAction>() {
        @Override
        public ButtonAction createFromParcel(Parcel source) {
            return new ButtonAction(source);
        }

        @Override
        public ButtonAction[] newArray(int size) {
            return new ButtonAction[size];
        }
    };
}
