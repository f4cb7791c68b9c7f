package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A tab of the manage-an-ad page and the action that loads it.
 */
@Instrumented
open class SellerTabsSectionViewData(
    override var sectionType: String? = null,
    val label: String? = null,
    val title: String? = null,
    val actionViewData: GlobalSellActionViewData? = null
) : SectionViewData()
