/*
 * Holds one upsell offer's type, eligibility and VIN flags, status message, action buttons, cart
 * item count, bullet points and title, and parcels them for passing between Android components.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UpsellOffer implements Parcelable {

    @com.google.gson.annotations.SerializedName("UpsellType")
    public String upsellType;

    /**
     * The three flags start false, so each stays false when the JSON omits its key.
     */
    @com.google.gson.annotations.SerializedName("IsEligible")
    public boolean eligible = false;

    @com.google.gson.annotations.SerializedName("IsMissingVin")
    public boolean missingVin = false;

    @com.google.gson.annotations.SerializedName("IsVinMismatch")
    public boolean vinMismatch = false;

    @com.google.gson.annotations.SerializedName("StatusMessage")
    public String statusMessage;
    @com.google.gson.annotations.SerializedName("Actions")
    public List<ButtonAction> actions = new ArrayList<ButtonAction>();

    @com.google.gson.annotations.SerializedName("CartItemCount")
    public Integer cartItemCount;

    @com.google.gson.annotations.SerializedName("BulletPoints")
    public List<String> bulletPoints = new ArrayList<String>();

    @com.google.gson.annotations.SerializedName("Title")
    public String title;

    public static final Parcelable.Creator<UpsellOffer> CREATOR = new Parcelable.Creator<UpsellOffer>() {
        public UpsellOffer createFromParcel(Parcel in) {
            return new UpsellOffer(in);
        }

        public UpsellOffer[] newArray(int size) {
            return new UpsellOffer[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them: the three flags as single
     * bytes and actions as a typed list rebuilt by ButtonAction.CREATOR. cartItemCount goes
     * through writeValue so null survives, and bulletPoints uses writeList. Swapping two writes
     * without swapping the reads misaligns everything after them.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.upsellType);
        out.writeByte(this.eligible ? (byte) 1 : (byte) 0);
        out.writeByte(this.missingVin ? (byte) 1 : (byte) 0);
        out.writeByte(this.vinMismatch ? (byte) 1 : (byte) 0);
        out.writeString(this.statusMessage);
        out.writeTypedList(this.actions);
        out.writeValue(this.cartItemCount);
        out.writeList(this.bulletPoints);
        out.writeString(this.title);
    }

    public UpsellOffer() {
    }

    /**
     * actions and bulletPoints are filled in place, which relies on their empty initialisers
     * having run before this body.
     */
    private UpsellOffer(Parcel in) {
        this.upsellType = in.readString();
        this.eligible = in.readByte() != 0;
        this.missingVin = in.readByte() != 0;
        this.vinMismatch = in.readByte() != 0;
        this.statusMessage = in.readString();
        in.readTypedList(this.actions, ButtonAction.CREATOR);
        this.cartItemCount = (Integer) in.readValue(Integer.class.getClassLoader());
        in.readList(this.bulletPoints, String.class.getClassLoader());
        this.title = in.readString();
    }
}
