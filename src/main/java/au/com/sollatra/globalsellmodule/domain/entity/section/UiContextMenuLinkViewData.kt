package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The context menu of an advert card: each item is a control whose label is the menu entry and whose action runs when it is picked.
 */
@Instrumented
open class UiContextMenuLinkViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    val itemList: List<BaseControlViewData>? = null
) : SectionViewData()
