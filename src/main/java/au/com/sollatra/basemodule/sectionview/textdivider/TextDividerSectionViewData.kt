package au.com.sollatra.basemodule.sectionview.textdivider

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/** A divider between sections, with an optional text on it; style picks the divider (TextDiverType). */
@Instrumented
open class TextDividerSectionViewData(
    val text: String? = null,
    val style: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
) : SectionViewData() {
    override var sectionType: String? = "selviRel"

    /** The divider's text, as the section adapters read it. */
    val title: String?
        get() = text
}
