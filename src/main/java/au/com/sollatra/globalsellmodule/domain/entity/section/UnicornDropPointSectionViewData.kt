package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A label and value row of a sell form that opens its action when tapped (e.g. where the vehicle can be inspected).
 */
@Instrumented
open class UnicornDropPointSectionViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    val value: String? = null,
    val action: GlobalSellActionViewData? = null
) : SectionViewData()
