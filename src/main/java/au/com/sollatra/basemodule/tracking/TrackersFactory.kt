package au.com.sollatra.basemodule.tracking

import au.com.sollatra.basemodule.analytics.AnalyticsHub
import au.com.sollatra.basemodule.swrve.SwrveTracking
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the app's analytics trackers, one for each analytics SDK, and registers them with the
 * AnalyticsHub when the application injects it, so every event tracked through an
 * AnalyticsTracker reaches each SDK.
 */
@Singleton
class TrackersFactory @Inject constructor() {

    val trackers: List<EventTracker> = listOf(
        EventTracker(::sendToSwrve)
    )

    init {
        trackers.forEach(AnalyticsHub.instance::register)
    }

    /**
     * Swrve takes the GA5 event under its name with its parameters; an event without a name is
     * not sent.
     */
    private fun sendToSwrve(trackingViewData: TrackingViewData?) {
        val ga5 = trackingViewData?.ga5 ?: return
        val name = ga5.eventName ?: return
        SwrveTracking.sendEvent(name, ga5.tags.orEmpty())
    }
}
