package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The thank-you page once an ad is paid for: what the seller is told and what they can do next; sectionType is createAdPaymentComplete.
 */
@Instrumented
open class ThankYouPageSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val sections: List<SectionViewData>? = null,
    val nextControl: NextControlViewData? = null
) : SectionViewData()
