/*
 * Holds one image's content URI and whether it is selected, and lets it travel in a Parcel.
 * writeToParcel writes the URI and then a selection byte. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.pickerImage.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PickedImage implements android.os.Parcelable  {
    private boolean selected;
    private Uri uri;


    public PickedImage(Uri uri, boolean selected) {
        this.uri = uri;
        this.selected = selected;
    }

    public final Uri getUri() {
        return uri;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor must read in this same order: URI first, then the flag as byte 1
        // for selected or 0 for not.
        parcel.writeParcelable(this.uri, flags);
        parcel.writeByte(this.selected ? (byte)1 : (byte)0);
    }

    // CREATOR interface - Required for creating a parcelable class from parcel
    public static final PickedImageCreator CREATOR = new PickedImageCreator();

    public PickedImage(Parcel parcel) {
        Parcelable parcelable = parcel.readParcelable(Uri.class.getClassLoader());
        // Anything read back that is not a Uri, including null, leaves the URI null instead of
        // failing the cast.
        this.uri = parcelable instanceof Uri ? (Uri) parcelable : null;
        // Any nonzero byte counts as selected, matching the 1 written for true.
        this.selected = parcel.readByte() != (byte)0;
    }

    public static final class PickedImageCreator implements android.os.Parcelable.Creator<PickedImage> {
        private PickedImageCreator() {}

        @Override
        public PickedImage createFromParcel(Parcel parcel) {
            return new PickedImage(parcel);
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    }
}
