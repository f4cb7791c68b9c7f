package au.com.sollatra.basemodule.analytics

import android.os.Bundle
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent

/**
 * Where screens send their analytics events. A null event is ignored.
 */
interface MediaEventChannel {
    fun track(event: AnalyticsEvent?)

    fun trackEvent(event: AnalyticsEvent?)

    /** A named event with its parameters, as the legacy sell screens send it (a null bundle sends the name alone). */
    fun logEvent(name: String, params: Bundle?)
}
