package au.com.sollatra.retailbasemodule.common.viewdata.detail.thankyou

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import java.io.Serializable

// Only DomesticEnquiryFragment reads it.
/**
 * An enquiry's thank-you page as the domestic enquiry dialog shows it: its title (the toolbar's), its
 * sections, and its tracking attributes (the ad type the page was shown for, "adType").
 */
class ThankYouVD(
    val title: String? = null,
    val sections: List<SectionViewData>? = null,
    val tracking: Tracking? = null
) : Serializable {

    class Tracking(val attributes: Map<String, String>? = null) : Serializable
}
