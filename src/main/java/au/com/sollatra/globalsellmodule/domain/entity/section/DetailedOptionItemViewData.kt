package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A detailed option item (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class DetailedOptionItemViewData(
    override var sectionType: String? = null
) : SectionViewData()
