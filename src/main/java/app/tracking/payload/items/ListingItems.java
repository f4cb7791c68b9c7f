/*
 * Holds a listing's tracking identifiers and three lists of KeyValue pairs. Gson reads them from
 * JSON with either lower-case or capitalised keys, and the object is carried as a Parcelable or
 * through Java serialization. writeToParcel writes the two strings and then the three lists in one
 * fixed order, and the Parcel constructor reads them back in that same order.
 */
package app.tracking.payload.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.model.content.KeyValue;

import java.io.Serializable;
import java.util.List;

public class ListingItems implements Parcelable, Serializable {
    public ListingItems() {
    }
    @SerializedName(alternate = "MemberTrackingId", value = "memberTrackingId")
    public String memberTrackingId;

    @SerializedName(alternate = "EventKey", value = "eventKey")
    public String eventKey;

    @SerializedName(alternate = "Items", value = "items")
    public List<KeyValue> items;

    @SerializedName(alternate = "DetailsItems", value = "detailsItems")
    public List<KeyValue> detailsItems;

    @SerializedName(alternate = "GalleryItems", value = "galleryItems")
    public List<KeyValue> galleryItems;

    protected ListingItems(Parcel in) {
        memberTrackingId = in.readString();
        eventKey = in.readString();
        // KeyValue exposes its creator as CREATOR. A null list is read back as null and an
        // empty list as empty.
        items = in.createTypedArrayList(KeyValue.CREATOR);
        detailsItems = in.createTypedArrayList(KeyValue.CREATOR);
        galleryItems = in.createTypedArrayList(KeyValue.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(memberTrackingId);
        dest.writeString(eventKey);
        // writeTypedList records a null list separately from an empty one, which lets the reader
        // restore each case as it was. KeyValue must be Parcelable for this call.
        dest.writeTypedList(items);
        dest.writeTypedList(detailsItems);
        dest.writeTypedList(galleryItems);
    }

    public static final Creator<ListingItems> CREATOR = new Creator<ListingItems>() {
        @Override
        public ListingItems createFromParcel(Parcel in) {
            return new ListingItems(in);
        }

        @Override
        public ListingItems[] newArray(int size) {
            return new ListingItems[size];
        }
    };
}
