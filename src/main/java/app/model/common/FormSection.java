/*
 * Carries a form section's type, a form flag, a view tracking URL and a tracking payload. Gson
 * fills these from JSON keys in camel or Pascal case, and the object is passed between Android
 * components as a Parcelable. A Parcel has no field names, so writeToParcel and the Parcel
 * constructor must handle the four fields in the same order.
 */
package app.model.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.tracking.payload.TrackingPayload;

public class FormSection implements Parcelable {

    @SerializedName(value = "sectionType", alternate = {"SectionType"})
    public String sectionType;

    @SerializedName(value = "isFormSection", alternate = {"IsFormSection"})
    public boolean isFormSection;

    @SerializedName(value = "viewTrackingUrl", alternate = {"trackingUrl", "ViewTrackingUrl"})
    public String viewTrackingUrl;
    
    @SerializedName(value = "tracking")
    public TrackingPayload tracking;

    public FormSection() {
    }

    protected FormSection(Parcel in) {
        this.sectionType = in.readString();
        // The boolean travels as one byte. Any nonzero byte reads as true, which matches the 1 or
        // 0 that writeToParcel writes.
        this.isFormSection = in.readByte() != 0;
        this.viewTrackingUrl = in.readString();
        this.tracking = in.readParcelable(TrackingPayload.class.getClassLoader());
    }

    public static final Parcelable.Creator<FormSection> CREATOR = new Parcelable.Creator<FormSection>() {
        @Override
        public FormSection createFromParcel(Parcel source) {
            return new FormSection(source);
        }

        @Override
        public FormSection[] newArray(int size) {
            return new FormSection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sectionType);
        dest.writeByte(this.isFormSection ? (byte) 1 : (byte) 0);
        dest.writeString(this.viewTrackingUrl);
        dest.writeParcelable(this.tracking, flags);
    }
}
