package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The seller's phone number check (its compose view data, composeComponentVD, is what the GlobalSell components manager draws).
 */
@Instrumented
class VerifyPhoneNumberSectionViewData(
    override var sectionType: String? = null
) : SectionViewData()
