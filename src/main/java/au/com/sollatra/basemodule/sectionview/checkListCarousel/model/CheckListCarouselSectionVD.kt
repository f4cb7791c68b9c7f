package au.com.sollatra.basemodule.sectionview.checkListCarousel.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A title over a horizontal row of checklist entries, each shown with a tick. */
@Instrumented
open class CheckListCarouselSectionVD(
    val title: String? = null,
    val items: List<String>? = null,
) : SectionViewData() {
    override var sectionType: String? = "checkListCarousel"
}
