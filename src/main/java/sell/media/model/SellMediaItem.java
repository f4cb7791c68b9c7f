/*
 * Describes one media entry, held as a server id, a local path, a content URI or a thumbnail URL,
 * plus rotation, file name, type and a lock flag. It travels through a Parcel; the Parcel
 * constructor reads fields in exactly the order writeToParcel writes them. equals and hashCode
 * cover all eight fields, so two items match only when every field matches. isEmpty and clear
 * cover the same six source fields, so a cleared item always reports empty.
 */
package sell.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A media item that can come from a file path, a URI or a thumbnail URL.
 */
public final class SellMediaItem implements Parcelable {
    @Nullable
    private Integer mediaId;
    @Nullable
    private String imagePath;
    @Nullable
    private Uri imageUri;
    private float rotateDegrees;
    @Nullable
    private String fileName;
    @Nullable
    private String mediaType;
    @Nullable
    private String thumbnailUrl;
    private boolean locked;

    public SellMediaItem(@Nullable Integer mediaId, @Nullable String imagePath, @Nullable Uri imageUri, float rotateDegrees, @Nullable String fileName, @Nullable String mediaType, @Nullable String thumbnailUrl, boolean locked) {
        this.mediaId = mediaId;
        this.imagePath = imagePath;
        this.imageUri = imageUri;
        this.rotateDegrees = rotateDegrees;
        this.fileName = fileName;
        this.mediaType = mediaType;
        this.thumbnailUrl = thumbnailUrl;
        this.locked = locked;
    }

    /**
     * Leaves mediaType and locked untouched, which isEmpty ignores, so the item reads as empty
     * right after this call.
     */
    public void clear() {
        mediaId = null;
        imagePath = null;
        imageUri = null;
        rotateDegrees = 0f;
        fileName = null;
        thumbnailUrl = null;
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(@Nullable String fileName) {
        this.fileName = fileName;
    }

    @Nullable
    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(@Nullable Integer mediaId) {
        this.mediaId = mediaId;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Nullable
    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(@Nullable String mediaType) {
        this.mediaType = mediaType;
    }

    @Nullable
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(@Nullable String imagePath) {
        this.imagePath = imagePath;
    }

    public float getRotateDegrees() {
        return rotateDegrees;
    }

    public void setRotateDegrees(float rotateDegrees) {
        this.rotateDegrees = rotateDegrees;
    }

    @Nullable
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(@Nullable String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }



    @Nullable
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Counts a mediaId of 0 and empty strings as absent, and ignores mediaType and locked; an item
     * holding only mediaType "video" with locked true is still empty.
     */
    public boolean isEmpty() {
        return (mediaId == null || mediaId == 0) && (imagePath == null || imagePath.length() == 0) && (imageUri == null) && rotateDegrees == 0 && (fileName == null || fileName.length() == 0) && (thumbnailUrl == null || thumbnailUrl.length() == 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeValue(mediaId);
        parcel.writeString(imagePath);
        parcel.writeParcelable(imageUri, i);
        parcel.writeFloat(rotateDegrees);
        parcel.writeString(fileName);
        parcel.writeString(mediaType);
        parcel.writeString(thumbnailUrl);
        parcel.writeByte(locked ? (byte) 1 : 0);
    }


    /**
     * Java evaluates the arguments left to right, so the reads run in the same order writeToParcel
     * wrote the fields.
     */
    public SellMediaItem(Parcel parcel) {
        this(readMediaId(parcel), parcel.readString(), ((Uri) parcel.readParcelable(Uri.class.getClassLoader())),
                parcel.readFloat(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readByte() != 0);
    }

    @Nullable
    private static Integer readMediaId(Parcel parcel) {
        // Any value that is not an Integer, including a written null, becomes a null id.
        Object value = parcel.readValue(int.class.getClassLoader());
        return (value instanceof Integer) ? (Integer) value : null;
    }

    /**
     * The private constructor leaves CREATOR as the only instance the Parcel machinery uses.
     */
    public static final class Creator implements Parcelable.Creator<SellMediaItem> {
        private Creator() {
        }

        @NonNull
        @Override
        public SellMediaItem createFromParcel(@NonNull Parcel parcel) {
            return new SellMediaItem(parcel);
        }

        @NonNull
        @Override
        public SellMediaItem[] newArray(int size) {
            return new SellMediaItem[size];
        }


    }

    public static final Creator CREATOR = new Creator();


    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SellMediaItem) {
            SellMediaItem image = (SellMediaItem) other;
            // Float.compare makes NaN equal to NaN and 0.0 different from -0.0, unlike isEmpty's
            // == 0 test, which treats -0.0 as zero.
            if (Intrinsics.areEqual(this.mediaId, image.mediaId) && Intrinsics.areEqual(this.imagePath, image.imagePath) && Intrinsics.areEqual(this.imageUri, image.imageUri) && Float.compare(this.rotateDegrees, image.rotateDegrees) == 0 && Intrinsics.areEqual(this.fileName, image.fileName) && Intrinsics.areEqual(this.mediaType, image.mediaType) && Intrinsics.areEqual(this.thumbnailUrl, image.thumbnailUrl) && this.locked == image.locked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Integer id = this.mediaId;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String path = this.imagePath;
        int pathHash = (idHash + (path != null ? path.hashCode() : 0)) * 31;
        Uri uri = this.imageUri;
        int rotateHash = (((pathHash + (uri != null ? uri.hashCode() : 0)) * 31) + Float.hashCode(this.rotateDegrees)) * 31;
        String name = this.fileName;
        int fileNameHash = (rotateHash + (name != null ? name.hashCode() : 0)) * 31;
        String type = this.mediaType;
        int mediaTypeHash = (fileNameHash + (type != null ? type.hashCode() : 0)) * 31;
        String thumbnail = this.thumbnailUrl;
        int thumbnailHash = (mediaTypeHash + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;

        int lockedValue = this.locked ? 1 : 0;
        return thumbnailHash + (lockedValue != 0 ? 1 : 0);
    }


    @NonNull
    @Override
    public String toString() {
        // The labels (id, pathImage, uriImage, rotateImageDegrees) differ from the field names, so
        // search logs by these labels.
        return "SellMediaItem(id=" + this.mediaId + ", pathImage=" + this.imagePath + ", uriImage=" + this.imageUri + ", rotateImageDegrees=" + this.rotateDegrees + ", fileName=" + this.fileName + ", mediaType=" + this.mediaType + ", thumbnailUrl=" + this.thumbnailUrl + ", locked=" + this.locked + ")";
    }
}
