package au.com.sollatra.buyingmodule.util.tracking

import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent

// Only the listing detail screen uses it.
/** The buying screens' analytics events, sent to every registered tracker. */
object TrackingUtils {

    /** A sent enquiry: the listing, the enquiry's id, the listing's price and the seller's kind. */
    fun trackEnquirySent(networkId: String?, enquiryId: String?, price: String?, sellerType: String?) {
        AnalyticsTracker().trackEvent(
            AnalyticsEvent(
                gtm = GtmEvent(
                    eventName = "enquiry_sent",
                    params = mapOf("networkId" to networkId, "enquiryId" to enquiryId, "price" to price, "sellerType" to sellerType)
                )
            )
        )
    }
}
