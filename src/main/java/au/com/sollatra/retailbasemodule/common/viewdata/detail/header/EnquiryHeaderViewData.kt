package au.com.sollatra.retailbasemodule.common.viewdata.detail.header

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// Only EnquiryThankYouFragment reads it.
/** The top of an enquiry's thank-you page: its title (the page's toolbar) and the sections under it. */
class EnquiryHeaderViewData(
    val title: String? = null,
    val sections: List<SectionViewData?>? = null
) : Serializable
