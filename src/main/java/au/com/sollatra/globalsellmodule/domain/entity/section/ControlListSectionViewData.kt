package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A row of controls (buttons) of a sell-flow page.
 */
@Instrumented
open class ControlListSectionViewData(
    override var sectionType: String? = null,
    val controls: List<ControlViewData>? = null
) : SectionViewData()
