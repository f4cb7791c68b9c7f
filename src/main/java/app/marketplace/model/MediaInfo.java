/*
 * Gson and Parcelable model of a listing's photo and video counts, icon URLs and video thumbnail
 * positions. The counts are boxed Integers, so a missing value stays null instead of becoming 0.
 * The Parcel code uses writeValue/readValue to keep that null.
 */
package app.marketplace.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaInfo implements Parcelable {

    /**
     * Accepts photoCount or PhotoCount on input; the alternates on every field let both naming
     * styles deserialize.
     */
    @SerializedName(value="photoCount", alternate="PhotoCount")
    public Integer photoCount;

    @SerializedName(value="photoIconUrl", alternate="PhotoIconUrl")
    public String photoIconUrl;

    @SerializedName(value="videoCount", alternate="VideoCount")
    public Integer videoCount;

    @SerializedName(value="videoIconUrl", alternate="VideoIconUrl")
    public String videoIconUrl;

    /**
     * Read from videoThumbnailPositionList, so the JSON name differs from the Java field name.
     */
    @SerializedName(value="videoThumbnailPositionList", alternate="VideoThumbnailPositionList")
    public List<Integer> videoThumbnailPositions;

    public MediaInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, string, int, string, list, and MediaInfo(Parcel) must read back in
        // exactly that order.
        dest.writeValue(this.photoCount);
        dest.writeString(this.photoIconUrl);
        dest.writeValue(this.videoCount);
        dest.writeString(this.videoIconUrl);
        // writeList stores each element with a type tag, and readArrayList rebuilds them as
        // Integers using the given loader. A null list comes back null.
        dest.writeList(this.videoThumbnailPositions);
    }

    protected MediaInfo(Parcel in) {
        // readValue returns a boxed Integer, which may be null.
        this.photoCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.photoIconUrl = in.readString();
        this.videoCount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.videoIconUrl = in.readString();
        this.videoThumbnailPositions = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<MediaInfo> CREATOR = new Creator<MediaInfo>() {
        @Override
        public MediaInfo createFromParcel(Parcel source) {
            return new MediaInfo(source);
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    };
}
