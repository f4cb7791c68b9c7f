package au.com.sollatra.basemodule.sectionview.progressringrating.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A progress ring with a rating (an advert's rating): the progress, its full value, the ring's radius or diameter and
 * the rating text drawn inside; drawn by its composeComponentVD or by ProgressRingRatingView.
 */
@Instrumented
open class ProgressRingRatingSectionViewData(
    override var sectionType: String? = null,
    val progress: Double? = null,
    val completeProgress: Double? = null,
    val radius: Int? = null,
    val diameter: Int? = null,
    val ratingText: String? = null
) : SectionViewData()
