package au.com.sollatra.basemodule.common.viewdata.detail.enquirycta

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The enquiry call-to-action section of a listing: its buttons, stacked as stackDirectionHint says
 * ("vertical", else side by side).
 */
@Instrumented
open class EnquiryCtaVD(
    override var sectionType: String? = "enquiryCta",
    val buttons: List<ButtonsEnquiryCtaVD>? = null,
    val stackDirectionHint: String? = null
) : SectionViewData()
