package au.com.sollatra.retailbasemodule.sectionview.hero.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The media counts a hero shows over its images: the photos and the videos of the listing. */
@Instrumented
data class MediaInfoViewData(
    val photoInfo: PhotoInfoViewData? = null,
    val videoInfo: VideoInfoViewData? = null,
) : Serializable
