package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A modal with content (content modal): its title, the sections it shows and the control that closes it; drawn through its compose view data.
 */
@Instrumented
open class ContentItemViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val content: List<SectionViewData>? = null,
    val closeControl: ControlViewData? = null
) : SectionViewData()
