/*
 * Groups a title, a list of EmailOption choices, an email body text and a FabricEvent, mapped from
 * JSON by Gson and carried as a Parcel. Both directions handle the fields in the order title,
 * options, body, fabric, and any change to one side must be made to the other.
 */
package app.model.email;

import android.os.Parcel;
import android.os.Parcelable;

import app.tracking.payload.event.FabricEvent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EmailSection implements Parcelable {

    @SerializedName("Title")
    public String title;

    @SerializedName("Options")
    public List<EmailOption> options;

    @SerializedName("EmailBody")
    public String body;

    @SerializedName("Fabric")
    public FabricEvent fabric;

    public EmailSection() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        // writeList stores each option together with its class name, so the reader needs a class
        // loader that can find EmailOption.
        dest.writeList(this.options);
        dest.writeString(this.body);
        dest.writeParcelable(this.fabric, flags);
    }

    protected EmailSection(Parcel in) {
        this.title = in.readString();
        // The list is created before readList fills it, so options is never null after
        // unparceling, even when the parcel holds no options.
        this.options = new ArrayList<EmailOption>();
        in.readList(this.options, EmailOption.class.getClassLoader());
        this.body = in.readString();
        this.fabric = in.readParcelable(FabricEvent.class.getClassLoader());
    }

    public static final Parcelable.Creator<EmailSection> CREATOR = new Parcelable.Creator<EmailSection>() {
        @Override
        public EmailSection createFromParcel(Parcel source) {
            return new EmailSection(source);
        }

        @Override
        public EmailSection[] newArray(int size) {
            return new EmailSection[size];
        }
    };
}
