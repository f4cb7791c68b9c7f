package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The packages an advert can be placed with (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class SellerAdPackageSectionViewData(
    override var sectionType: String? = null
) : SectionViewData()
