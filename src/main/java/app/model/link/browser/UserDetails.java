/*
 * Holds a user's first name, email and postcode, read by Gson from camel or Pascal case keys and
 * carried inside BrowserLink as its additional URL parameters. The three strings are parcelled by
 * position, so writeToParcel and the Parcel constructor must keep the order firstName, email,
 * postcode.
 */
package app.model.link.browser;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserDetails implements Parcelable {

    @SerializedName(value = "firstName", alternate = {"FirstName"})
    public String firstName;

    @SerializedName(value = "email", alternate = { "Email" })
    public String email;

    @SerializedName(value = "postcode", alternate = { "Postcode" })
    public String postcode;

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.firstName);
        dest.writeString(this.email);
        dest.writeString(this.postcode);
    }

    protected UserDetails(Parcel in) {
        this.firstName = in.readString();
        this.email = in.readString();
        this.postcode = in.readString();
    }

    public static final Parcelable.Creator<UserDetails> CREATOR = new Parcelable.Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel source) {
            return new UserDetails(source);
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };
}
