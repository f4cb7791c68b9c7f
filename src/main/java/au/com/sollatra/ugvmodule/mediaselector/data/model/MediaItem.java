/*
 * Immutable, parcelable record of one media store entry: row id, mime type, byte size and optional
 * duration. Its content Uri is derived once in the constructor from the mime type's prefix. Items
 * come either from a media store cursor through Creator.fromCursor or from a Parcel. The parcel
 * path rebuilds the item through the main constructor, so the Uri is recomputed rather than
 * stored.
 */
package au.com.sollatra.ugvmodule.mediaselector.data.model;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MediaItem implements Parcelable {
    private final long id;
    private final String mimeType;
    private final long size;
    /**
     * Boxed so it can be null, which the parcel round trip preserves via writeValue and readValue.
     */
    private final Long duration;
    private final Uri uri;
    public static final Creator CREATOR = new Creator(null);

    public MediaItem(long id, String mimeType, long size, Long duration) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        // Picks the collection by mime prefix. For example, id 42 with "image/jpeg" becomes the
        // external images Uri with 42 appended. A null or other type such as "audio/mpeg" falls
        // back to the generic external files collection.
        Uri contentUri;
        if (isImage()) {
            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(contentUri, "MediaStore.Images.Media.EXTERNAL_CONTENT_URI");
        } else if (isVideo()) {
            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Intrinsics.checkNotNullExpressionValue(contentUri, "MediaStore.Video.Media.EXTERNAL_CONTENT_URI");
        } else {
            contentUri = MediaStore.Files.getContentUri("external");
            Intrinsics.checkNotNullExpressionValue(contentUri, "MediaStore.Files.getContentUri(\"external\")");
        }
        Uri withAppendedId = ContentUris.withAppendedId(contentUri, this.id);
        Intrinsics.checkNotNullExpressionValue(withAppendedId, "ContentUris.withAppendedId(contentUri, id)");
        this.uri = withAppendedId;
    }

    public final Uri getUri() {
        return uri;
    }

    public final Long getDuration() {
        return duration;
    }

    public final boolean isImage() {
        // The prefix test is case sensitive, so a type such as "IMAGE/png" counts as neither image
        // nor video.
        String str = this.mimeType;
        return str != null && StringsKt.startsWith(str, "image", false);
    }

    public final boolean isVideo() {
        String str = this.mimeType;
        return str != null && StringsKt.startsWith(str, "video", false);
    }

    /**
     * The write order must match the read order in the Parcel constructor: id, mime type, size,
     * then duration. Swapping any two would corrupt items on unparceling.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.mimeType);
        parcel.writeLong(this.size);
        parcel.writeValue(this.duration);
    }

    public MediaItem(Parcel parcel) {
        this(parcel.readLong(), parcel.readString(), parcel.readLong(), readDuration(parcel));
    }

    /**
     * Any value that is not a Long, including a written null, comes back as null instead of
     * failing on the cast.
     */
    private static Long readDuration(Parcel parcel) {
        Object readValue = parcel.readValue(Long.TYPE.getClassLoader());
        return (Long) (!(readValue instanceof Long) ? null : readValue);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Compares the four stored fields; the Uri is left out because it is computed from id and mime
     * type.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaItem) {
                MediaItem mediaItem = (MediaItem) obj;
                if (this.id == mediaItem.id && Intrinsics.areEqual(this.mimeType, mediaItem.mimeType) && this.size == mediaItem.size && Intrinsics.areEqual(this.duration, mediaItem.duration)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long j = this.id;
        int i = 0;
        String str = this.mimeType;
        // Each long is folded to an int by XOR of its high and low halves, the same as
        // Long.hashCode. A null mime type or duration adds 0, keeping the result consistent with
        // equals.
        int hashCode = ((((int) (j ^ (j >>> 32))) * 31) + ((str != null) ? str.hashCode() : 0)) * 31;
        long j2 = this.size;
        Long l = this.duration;
        int i2 = (hashCode + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        if (l != null) {
            i = l.hashCode();
        }
        return i2 + i;
    }

    public String toString() {
        return "MediaItem(id=" + this.id + ", mimeType=" + this.mimeType + ", size=" + this.size + ", duration=" + this.duration + ")";
    }

    public static final class Creator implements Parcelable.Creator<MediaItem> {
        private Creator() {
        }

        public MediaItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MediaItem(parcel);
        }

        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }

        /**
         * Reads the MediaStore columns by name. Duration is always boxed to a non-null Long here,
         * so cursor-built items never carry a null duration, unlike parceled ones.
         */
        public final MediaItem fromCursor(Cursor cursor) {
            Intrinsics.checkNotNullParameter(cursor, "cursor");
            return new MediaItem(cursor.getLong(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("mime_type")), cursor.getLong(cursor.getColumnIndex("_size")), Long.valueOf(cursor.getLong(cursor.getColumnIndex("duration"))));
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }
    }
}
