package au.com.sollatra.basemodule.sectionview.headin.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A heading: title, subtitle and description, in a text style and an alignment ("center", ...). */
@Instrumented
open class HeadingSectionViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val textStyle: String? = null,
    val alignment: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "heading"
}
