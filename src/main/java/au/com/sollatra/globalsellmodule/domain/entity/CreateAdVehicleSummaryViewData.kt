package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The vehicle summary of the create-ad flow, drawn as a tentacle summary (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class CreateAdVehicleSummaryViewData(
    override var sectionType: String? = null
) : SectionViewData()
