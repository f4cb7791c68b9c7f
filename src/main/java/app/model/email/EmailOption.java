/*
 * Describes one selectable email choice (a title, a subject line and a recipient address), mapped
 * from the JSON keys Title, EmailSubject and EmailAddress and carried between components as a
 * Parcel, written and read in that same order.
 */
package app.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EmailOption implements Parcelable {

    @SerializedName("Title")
    public String title;

    @SerializedName("EmailSubject")
    public String subject;

    @SerializedName("EmailAddress")
    public String address;

    public EmailOption() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subject);
        dest.writeString(this.address);
    }

    protected EmailOption(Parcel in) {
        this.title = in.readString();
        this.subject = in.readString();
        this.address = in.readString();
    }

    /**
     * Android finds this static field by its name when it rebuilds an EmailOption, including each
     * entry of the options list that EmailSection reads back.
     */
    public static final Parcelable.Creator<EmailOption> CREATOR = new Parcelable.Creator<EmailOption>() {
        @Override
        public EmailOption createFromParcel(Parcel source) {
            return new EmailOption(source);
        }

        @Override
        public EmailOption[] newArray(int size) {
            return new EmailOption[size];
        }
    };
}
