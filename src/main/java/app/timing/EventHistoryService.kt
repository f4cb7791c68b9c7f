/*
 * Declares the event-history lookups on Adobe Mobile SDK events. Both methods return nothing and
 * pass their results asynchronously to the AdobeCallback they are given.
 */
package app.timing

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventHistoryRequest
import com.adobe.marketing.mobile.EventHistoryResult

/**
 * Event history operations.
 */
internal interface EventHistoryService {
    fun hasMatchingEvent(event: Event, callback: AdobeCallback<Boolean>)
    fun queryEventHistory(
        eventHistoryRequests: Array<EventHistoryRequest>,
        enforceOrder: Boolean,
        callback: AdobeCallback<Array<EventHistoryResult>>
    )
}
