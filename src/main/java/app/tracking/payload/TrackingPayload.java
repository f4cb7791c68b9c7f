/*
 * Bundles the tracking data attached to content, with one optional section per analytics
 * destination under short JSON keys. Gson reads it, it passes between components as a Parcelable,
 * and it can be stored through Java serialization. The Parcel constructor and writeToParcel must
 * keep the same order: four single Parcelables, then the locations list, then the fabricEvents
 * list. Any section may be null.
 */
package app.tracking.payload;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.tracking.payload.analytics.AnalyticsEvent;
import app.tracking.payload.attributes.AttributeMaps;
import app.model.content.tracking.business.BusinessEvent;
import app.tracking.payload.event.FabricEvent;
import app.tracking.payload.items.ListingItems;
import app.tracking.payload.location.LocationGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both interfaces because attributeMaps crosses only the Java serialization path; a
 * parceled copy arrives with it set to null.
 */
public class TrackingPayload implements Parcelable, Serializable {
    public TrackingPayload() {
    }

    @SerializedName("ga5")
    public AttributeMaps attributeMaps;

    @SerializedName("fb")
    public AnalyticsEvent analyticsEvent;

    @SerializedName("ga")
    public ListingItems listingItems;

    @SerializedName("bi")
    public BusinessEvent businessEvent;

    @SerializedName("fabric")
    public FabricEvent fabricEvent;

    @SerializedName("fabrics")
    public ArrayList<FabricEvent> fabricEvents;

    @SerializedName("krux")
    public List<LocationGroup> locations;

    // attributeMaps is not Parcelable and is not written to the parcel
    protected TrackingPayload(Parcel in) {
        analyticsEvent = in.readParcelable(AnalyticsEvent.class.getClassLoader());
        listingItems = in.readParcelable(ListingItems.class.getClassLoader());
        businessEvent = in.readParcelable(BusinessEvent.class.getClassLoader());
        fabricEvent = in.readParcelable(FabricEvent.class.getClassLoader());
        // createTypedArrayList returns null where writeTypedList wrote a null list, so a missing
        // locations or fabricEvents section stays null rather than becoming empty.
        locations = in.createTypedArrayList(LocationGroup.CREATOR);
        fabricEvents = in.createTypedArrayList(FabricEvent.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.analyticsEvent, flags);
        dest.writeParcelable(listingItems, flags);
        dest.writeParcelable(businessEvent, flags);
        dest.writeParcelable(fabricEvent, flags);
        dest.writeTypedList(locations);
        dest.writeTypedList(fabricEvents);
    }

    public static final Creator<TrackingPayload> CREATOR = new Creator<TrackingPayload>() {
        @Override
        public TrackingPayload createFromParcel(Parcel in) {
            return new TrackingPayload(in);
        }

        @Override
        public TrackingPayload[] newArray(int size) {
            return new TrackingPayload[size];
        }
    };
}
