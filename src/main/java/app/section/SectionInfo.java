/*
 * Holds a section's type, its enabled and tracked flags, several tracking strings, a tracking
 * payload and an analytics event. It is passed between components as a Parcelable and also
 * declares Serializable.
 */
package app.section;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import app.tracking.payload.TrackingPayload;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;

import java.io.Serializable;

public class SectionInfo extends BaseObservable implements Parcelable, Serializable {
    public boolean enabled = false;
    public boolean tracked = false;
    /**
     * Defaults to empty rather than null for instances made with the no-argument constructor. The
     * one-argument constructor and unparcelling can still set it to null.
     */
    public String sectionType = "";
    public String label;
    public String action;
    public String source;
    public String referrer;
    public String campaign;
    public TrackingPayload trackingData;
    public AnalyticsEvent metadata;

    public SectionInfo() {
    }

    public SectionInfo(String sectionType) {
        this.sectionType = sectionType;
    }

    public String getSectionType() {
        return sectionType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. A
        // parcel has no field names, so changing the order on one side only shifts every later
        // value.
        dest.writeString(this.sectionType);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tracked ? (byte) 1 : (byte) 0);
        dest.writeString(this.label);
        dest.writeString(this.action);
        dest.writeString(this.source);
        dest.writeString(this.referrer);
        dest.writeString(this.campaign);
        dest.writeParcelable(this.trackingData, flags);
        dest.writeSerializable(this.metadata);
    }

    protected SectionInfo(Parcel in) {
        this.sectionType = in.readString();
        this.enabled = in.readByte() != 0;
        this.tracked = in.readByte() != 0;
        this.label = in.readString();
        this.action = in.readString();
        this.source = in.readString();
        this.referrer = in.readString();
        this.campaign = in.readString();
        // TrackingPayload's class loader is passed so the nested Parcelable's class can be found
        // when it is read back.
        this.trackingData = in.readParcelable(TrackingPayload.class.getClassLoader());
        // A metadata value that was null when written comes back as null, and the cast keeps it
        // null.
        this.metadata = (AnalyticsEvent) in.readSerializable();
    }

    public static final Creator<SectionInfo> CREATOR = new Creator<SectionInfo>() {
        @Override
        public SectionInfo createFromParcel(Parcel source) {
            return new SectionInfo(source);
        }

        @Override
        public SectionInfo[] newArray(int size) {
            return new SectionInfo[size];
        }
    };
}
