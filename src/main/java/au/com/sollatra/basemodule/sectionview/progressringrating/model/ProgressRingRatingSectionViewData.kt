package au.com.sollatra.basemodule.sectionview.progressringrating.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A rating drawn as a ring filled progress out of completeProgress, with the rating text inside. */
@Instrumented
open class ProgressRingRatingSectionViewData(
    val progress: Double? = null,
    val completeProgress: Double? = null,
    val diameter: Int? = null,
    val ratingText: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "progressRingRating"
}
