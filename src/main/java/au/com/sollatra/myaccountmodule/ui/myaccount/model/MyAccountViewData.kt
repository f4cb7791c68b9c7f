package au.com.sollatra.myaccountmodule.ui.myaccount.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.myaccountmodule.ui.base.model.PageViewData

/**
 * The my-account page as the screen renders it: its sections in the server's order.
 */
class MyAccountViewData(
    private val sections: List<SectionViewData>? = null,
    pageType: String? = null,
    tracking: TrackingViewData? = null
) : PageViewData(pageType, tracking) {

    fun getSections(): List<SectionViewData>? = sections

    fun getTrackingData(): TrackingViewData? = trackingViewData
}
