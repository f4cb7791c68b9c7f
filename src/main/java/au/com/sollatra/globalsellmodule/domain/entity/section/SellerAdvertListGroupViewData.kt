package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A group of the seller's adverts under a heading; advertList holds their cards.
 */
@Instrumented
open class SellerAdvertListGroupViewData(
    override var sectionType: String? = null,
    val heading: String? = null,
    val advertList: List<SectionViewData> = emptyList()
) : SectionViewData()
