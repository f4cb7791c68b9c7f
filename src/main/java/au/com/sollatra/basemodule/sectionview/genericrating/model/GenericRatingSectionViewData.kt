package au.com.sollatra.basemodule.sectionview.genericrating.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A rating out of maxRating stars, with a title and a line of text (such as the review count). */
@Instrumented
open class GenericRatingSectionViewData(
    val title: String? = null,
    val rating: Double? = null,
    val maxRating: Int? = null,
    val text: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "genericRating"
}
