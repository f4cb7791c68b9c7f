package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The registration details of the vehicle (registration number or VIN, and the registration expiry), as form sections.
 */
@Instrumented
open class SellerRegistrationCarSectionViewData(
    override var sectionType: String? = null,
    val title: String? = null,
    val sections: List<SectionViewData>? = null
) : SectionViewData()
