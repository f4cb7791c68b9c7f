package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The learn-more block of an ad's upsells (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class AdUpsellLearnMoreSectionViewData(
    override var sectionType: String? = null
) : SectionViewData()
