package au.com.sollatra.retailbasemodule.sectionview.thankyou.viewmodel

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only the enquiry's thank-you pages (EnquiryThankYouFragment, DomesticEnquiryFragment) show it.
/** A thank-you card of an enquiry's thank-you page (section type "thankYou"): its title and its message. */
class ThankYouSectionVD(
    val title: String? = null,
    val message: String? = null
) : SectionViewData() {

    init {
        sectionType = "thankYou"
    }
}
