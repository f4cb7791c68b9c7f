/*
 * Holds contact and location details, with flags for which phone numbers and privacy option are
 * included. It builds a locality string and parcels itself for passing between Android components.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ContactDetails implements Parcelable {

    @com.google.gson.annotations.SerializedName("VerticalName")
    public String verticalName;
    @com.google.gson.annotations.SerializedName("PackageLevel")
    public String packageLevel;

    @com.google.gson.annotations.SerializedName("PostCode")
    public String postCode;
    @com.google.gson.annotations.SerializedName("Suburb")
    public String suburb;
    @com.google.gson.annotations.SerializedName("State")
    public String state;

    @com.google.gson.annotations.SerializedName("PrimaryPhone")
    public String primaryPhone;
    @com.google.gson.annotations.SerializedName("PrimaryPhoneIncluded")
    public boolean primaryPhoneIncluded = false;
    @com.google.gson.annotations.SerializedName("SecondaryPhone")
    public String secondaryPhone;
    @com.google.gson.annotations.SerializedName("SecondaryPhoneIncluded")
    public boolean secondaryPhoneIncluded = false;

    /**
     * This flag defaults to true, while the two phone flags default to false; these values remain
     * whenever the JSON omits the key, since the no-argument constructor runs the initialisers.
     */
    @com.google.gson.annotations.SerializedName("PrivacyProtectIncluded")
    public boolean privacyProtectIncluded = true;

    public ContactDetails() {
    }

    public static final Parcelable.Creator<ContactDetails> CREATOR = new Parcelable.Creator<ContactDetails>() {
        public ContactDetails createFromParcel(Parcel in) {
            return new ContactDetails(in);
        }

        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
        }
    };

    /**
     * Treats null as empty and adds ", " before state only when state is non-empty. Suburb
     * "Northside" and state "QLD" give "Northside, QLD"; an empty suburb gives ", QLD", an empty
     * state gives "Northside", and both empty give "".
     */
    public String getLocality() {
        return String.format("%s%s",
                TextUtils.isEmpty(suburb) ? "" : suburb,
                TextUtils.isEmpty(state) ? "" : ", " + state);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes packageLevel before verticalName, the reverse of the declaration order, and the
     * Parcel constructor reads them in this same order; keeping the two methods in step is what
     * matters. Booleans are written as single bytes.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.packageLevel);
        out.writeString(this.verticalName);
        out.writeString(this.postCode);
        out.writeString(this.suburb);
        out.writeString(this.state);
        out.writeString(this.primaryPhone);
        out.writeByte(this.primaryPhoneIncluded ? (byte) 1 : (byte) 0);
        out.writeString(this.secondaryPhone);
        out.writeByte(this.secondaryPhoneIncluded ? (byte) 1 : (byte) 0);
        out.writeByte(this.privacyProtectIncluded ? (byte) 1 : (byte) 0);
    }

    private ContactDetails(Parcel in) {
        this.packageLevel = in.readString();
        this.verticalName = in.readString();
        this.postCode = in.readString();
        this.suburb = in.readString();
        this.state = in.readString();
        this.primaryPhone = in.readString();
        this.primaryPhoneIncluded = in.readByte() != 0;
        this.secondaryPhone = in.readString();
        this.secondaryPhoneIncluded = in.readByte() != 0;
        this.privacyProtectIncluded = in.readByte() != 0;
    }
}
