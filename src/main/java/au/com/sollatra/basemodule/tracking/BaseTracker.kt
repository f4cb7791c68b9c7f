package au.com.sollatra.basemodule.tracking

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * What screens and view models track through: screen views, interactions and the click-tracking
 * URLs of ads and listings.
 */
interface BaseTracker : EventTracker {
    fun trackEvent(trackingViewData: TrackingViewData?)

    fun trackScreen(trackingViewData: TrackingViewData?)

    fun trackClickUrls(source: String?, clickTrackingUrls: List<String>?)
}
