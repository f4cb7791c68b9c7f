/*
 * Carries one album's bucket id, name, cover and photo count as immutable fields that can be
 * passed between Android components. writeToParcel and CREATOR pair up: one writes the four fields
 * and the other rebuilds an Album from them in the same order. The cover can be null, as
 * AlbumLoader gives the all-photos album when no photo was read.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.galleryImage.album.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One album of the device's photos (a MediaStore bucket): its bucket id (0 for every photo), its name, the
 * picture shown for it and how many photos it holds.
 */
public final class Album implements Parcelable {
    private final long id;
    private final String name;
    private final Uri coverUri;
    private final int count;

    public Album(long id, String name, Uri coverUri, int count) {
        this.id = id;
        this.name = name;
        this.coverUri = coverUri;
        this.count = count;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The writes must stay in the order createFromParcel reads them (long, string, parcelable,
        // int), or every later field is misread.
        parcel.writeLong(id);
        parcel.writeString(name);
        parcel.writeParcelable(coverUri, flags);
        parcel.writeInt(count);
    }

    public static final Creator<Album> CREATOR = new Creator<Album>() {
        @Override
        public Album createFromParcel(Parcel parcel) {
            // Uri's class loader lets the cover be rebuilt; a null cover is written and read back
            // as null.
            return new Album(parcel.readLong(), parcel.readString(),
                    parcel.readParcelable(Uri.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public Album[] newArray(int size) {
            return new Album[size];
        }
    };
}
