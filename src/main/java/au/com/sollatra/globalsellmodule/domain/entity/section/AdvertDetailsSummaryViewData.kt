package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The details summary of an advert, drawn as a tentacle summary (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class AdvertDetailsSummaryViewData(
    override var sectionType: String? = null
) : SectionViewData()
