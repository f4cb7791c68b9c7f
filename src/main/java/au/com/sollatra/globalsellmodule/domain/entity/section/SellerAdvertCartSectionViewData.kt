package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SellerAdvertCartItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The adverts the seller is about to pay for (order review), one item each.
 */
@Instrumented
open class SellerAdvertCartSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val items: List<SellerAdvertCartItemViewData>? = null
) : SectionViewData()
