package au.com.sollatra.basemodule.analytics

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent

/**
 * Where screens send their analytics events. A null event is ignored.
 */
interface MediaEventChannel {
    fun track(event: AnalyticsEvent?)

    fun trackEvent(event: AnalyticsEvent?)
}
