package media

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

// Used by DetailResultMapper.
/** A detail page's media as the details endpoint sends it: its title, photo urls, videos and virtual tours, and their tracking. */
class MediaData : Serializable {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("photos")
    val photos: List<String>? = null

    @SerializedName("videos")
    val videos: List<MediaLinkData>? = null

    @SerializedName("virtualTours")
    val virtualTours: List<MediaLinkData>? = null

    @SerializedName("tracking")
    val tracking: TrackingData? = null

    /** A video or virtual tour: where it opens and its preview image. */
    class MediaLinkData : Serializable {
        @SerializedName("url")
        val url: String? = null

        @SerializedName("thumbnailUrl")
        val thumbnailUrl: String? = null
    }
}
