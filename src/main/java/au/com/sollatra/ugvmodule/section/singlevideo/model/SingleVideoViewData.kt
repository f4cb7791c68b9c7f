package au.com.sollatra.ugvmodule.section.singlevideo.model

import androidx.media3.exoplayer.ExoPlayer
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A single video section (a listing's or an ad's video): the video's url (played as its encoding
 * says: "HLS", "MP4_480P", or a local file), its thumbnail, its width-to-height ratio and the
 * playback tracking. The playing state (position, first open, playing, error, the player in use)
 * is kept on the view data so it outlives the views that show it while they are recycled.
 */
@Instrumented
open class SingleVideoViewData(
    type: String? = null,
    val videoUrl: String? = null,
    val videoThumbnail: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val shouldAutoStart: Boolean = false,
    val externalId: String? = null,
    val encoding: String? = null,
    val aspectRatio: Double? = null,
    val isLocalVideo: Boolean = false,
    val videoPlaybackTrackingVD: VideoPlaybackTrackingVD? = null
) : SectionViewData() {

    init {
        sectionType = type
    }

    /** The url the player streams or opens. */
    val encodingUrl: String?
        get() = videoUrl

    val thumbnailUrl: String?
        get() = videoThumbnail

    var currentPosition: Long? = null

    var firstOpen: Boolean = true

    var isPlaying: Boolean = false

    var hasAnError: Boolean = false

    /** The player currently showing this video; not kept when the view data is serialized. */
    @Transient
    var player: ExoPlayer? = null
}
