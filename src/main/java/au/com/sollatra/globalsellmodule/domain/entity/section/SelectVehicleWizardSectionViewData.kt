package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A step of the select-vehicle wizard (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class SelectVehicleWizardSectionViewData(
    override var sectionType: String? = null
) : SectionViewData()
