/*
 * Forwards tracking events to New Relic as custom events and keeps a member-id attribute current.
 * Construction starts collecting the member id flow in the supplied scope. Each emission sets or
 * removes that attribute. Track routes each event by its subtype to the matching recorder.
 */
package au.com.sollatra.basemodule.tracking.newrelic

import com.newrelic.agent.android.NewRelic
import tracking.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class NewRelicTracker(
        externalScope: CoroutineScope,
        memberIdFlow: Flow<String?>
) {

    init {
        // Keeps the "memberId" attribute in sync with the current member
        externalScope.launch {
            // A null member id removes the attribute rather than leaving the previous member's
            // value attached.
            memberIdFlow.collect { memberId ->
                if (memberId == null) NewRelic.removeAttribute("memberId")
                else NewRelic.setAttribute("memberId", memberId)
            }
        }
    }

    private fun recordErrorScreen(event: TrackingEvent.ErrorEvent) {
        // Copies the event's attributes into a new map, or starts empty when they are null. The
        // error fields written below replace any same-named attributes.
        val properties = event.attributes?.toMutableMap() ?: mutableMapOf()
        properties["handledError"] = event.handledError
        properties["errorTitle"] = event.errorTitle
        properties["errorMessage"] = event.errorMessage
        properties["errorCode"] = event.errorCode
        properties["errorCanRefresh"] = event.errorCanRefresh
        NewRelic.recordCustomEvent("ErrorScreen", properties)
    }

    private fun recordAnalyticsEvent(event: TrackingEvent.AnalyticsEvent) {
        NewRelic.recordCustomEvent("MobileAnalytics", event.eventName, event.attributes)
    }

    fun track(event: TrackingEvent) {
        when (event) {
            is TrackingEvent.ErrorEvent -> recordErrorScreen(event)
            is TrackingEvent.AnalyticsEvent -> recordAnalyticsEvent(event)
        }
    }

    companion object
}
