package au.com.sollatra.basemodule.sectionview.flexiblegrid.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A grid section: its title and the sections in its cells (drawn through composeComponentVD, a FlexibleGridComponentVD). */
@Instrumented
open class FlexibleGridSectionViewData(
    val title: String? = null,
    val items: List<SectionViewData>? = null,
) : SectionViewData() {
    override var sectionType: String? = "flexibleGrid"
}
