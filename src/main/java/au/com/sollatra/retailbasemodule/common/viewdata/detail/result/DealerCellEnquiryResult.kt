package au.com.sollatra.retailbasemodule.common.viewdata.detail.result

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// Only EnquiryThankYouFragment reads it.
/** The form part of an enquiry's thank-you page: the sections it shows (dealer cells, ads, thank-you cards). */
class DealerCellEnquiryResult(
    val sections: List<SectionViewData?>? = null
) : Serializable
