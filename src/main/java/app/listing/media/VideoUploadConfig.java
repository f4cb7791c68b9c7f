/*
 * Carries the header texts and the limits for picking or recording videos and photos, as parsed
 * from JSON, and moves them between components through an Android Parcel. The five limits are
 * primitive ints, so any missing from the JSON are 0 after parsing. writeToParcel and the
 * protected constructor keep the strings and ints in the same interleaved order.
 */
package app.listing.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class VideoUploadConfig implements Parcelable {

    @SerializedName("HeaderTitle")
    public String headerTitle;
    @SerializedName("HeaderText")
    public String headerText;
    @SerializedName("MaxVideos")
    public int maxVideos;
    @SerializedName("MaxPhotos")
    public int maxPhotos;
    @SerializedName("MaxVideoDuration")
    public int maxVideoDuration;
    /**
     * Held separately from maxVideoDuration; neither is checked against the other here.
     */
    @SerializedName("RecommendedMaxVideoDuration")
    public int recommendedMaxVideoDuration;
    @SerializedName("MaxVideoFileSize")
    public int maxVideoFileSize;
    @SerializedName("VideoRecordingText")
    public String videoRecordingText;

    public VideoUploadConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Two strings, five ints, then one more string; swapping two int writes would not fail on
        // read but would silently swap limits such as maxVideos and maxPhotos.
        dest.writeString(this.headerTitle);
        dest.writeString(this.headerText);
        dest.writeInt(this.maxVideos);
        dest.writeInt(this.maxPhotos);
        dest.writeInt(this.maxVideoDuration);
        dest.writeInt(this.recommendedMaxVideoDuration);
        dest.writeInt(this.maxVideoFileSize);
        dest.writeString(this.videoRecordingText);
    }

    /**
     * Reads in exactly the write order, since a Parcel carries no field names to catch a mismatch.
     */
    protected VideoUploadConfig(Parcel in) {
        this.headerTitle = in.readString();
        this.headerText = in.readString();
        this.maxVideos = in.readInt();
        this.maxPhotos = in.readInt();
        this.maxVideoDuration = in.readInt();
        this.recommendedMaxVideoDuration = in.readInt();
        this.maxVideoFileSize = in.readInt();
        this.videoRecordingText = in.readString();
    }

    public static final Parcelable.Creator<VideoUploadConfig> CREATOR = new Parcelable.Creator<VideoUploadConfig>() {
        @Override
        public VideoUploadConfig createFromParcel(Parcel source) {
            return new VideoUploadConfig(source);
        }

        @Override
        public VideoUploadConfig[] newArray(int size) {
            return new VideoUploadConfig[size];
        }
    };
}
