package au.com.sollatra.ugvmodule.section.singleimage.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A single image section (a photo of a listing or an ad): the image's url, its width-to-height ratio,
 * what a tap on it does and its tracking. url is the same value as imageUrl, under the name the
 * galleries read.
 */
@Instrumented
open class SingleImageViewData(
    type: String? = null,
    val action: ActionViewData? = null,
    val imageUrl: String? = null,
    val aspectRatio: Double? = null,
    override val trackingViewData: TrackingViewData? = null
) : SectionViewData() {

    init {
        sectionType = type
    }

    val url: String?
        get() = imageUrl
}
