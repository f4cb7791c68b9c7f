package au.com.sollatra.basemodule.tracking

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * Sends tracking view data to an analytics provider. A null view data is ignored.
 */
fun interface EventTracker {
    fun track(trackingViewData: TrackingViewData?)
}
