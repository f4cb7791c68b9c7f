package viewmodel

import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import au.com.sollatra.basemodule.tracking.Tracker

/**
 * The view model of the enquiry call-to-action section (EnquiryCtaViewComponent): its data and the
 * tracker that sends its buttons' impressions and clicks.
 */
class AdRequestState(val enquiryCta: EnquiryCtaVD? = null) {
    val tracker: Tracker = Tracker()
}
