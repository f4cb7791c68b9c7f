package au.com.sollatra.ugvmodule.section.singlevideo.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * What a video section tracks while it plays: the first play, the first pass of 25, 50, 75 and 100
 * percent, and each pause and resume. Any of them may be absent.
 */
@Instrumented
data class VideoPlaybackTrackingVD(
    val videoPlayedTracking: TrackingViewData? = null,
    val videoFirstPlayed25PercentTracking: TrackingViewData? = null,
    val videoFirstPlayed50PercentTracking: TrackingViewData? = null,
    val videoFirstPlayed75PercentTracking: TrackingViewData? = null,
    val videoFirstPlayed100PercentTracking: TrackingViewData? = null,
    val videoPausedTracking: TrackingViewData? = null,
    val videoResumedTracking: TrackingViewData? = null
) : Serializable
