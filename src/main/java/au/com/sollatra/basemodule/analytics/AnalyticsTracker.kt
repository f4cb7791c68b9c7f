package au.com.sollatra.basemodule.analytics

import android.os.Bundle
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.tracking.model.ga5.Ga5ViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Sends analytics events to every tracker registered with the hub. An event without a GTM part
 * has nothing to send and is dropped; a tracker that throws does not stop the others.
 */
@Instrumented
class AnalyticsTracker @JvmOverloads constructor(
    private val hub: AnalyticsHub = AnalyticsHub.instance
) : MediaEventChannel {

    override fun track(event: AnalyticsEvent?) {
        send(toTrackingViewData(event) ?: return)
    }

    override fun trackEvent(event: AnalyticsEvent?) = track(event)

    private var trackingData: AnalyticsEvent? = null

    /** Keeps an event to send later (buyingmodule's range sheet keeps its open event). */
    fun setTrackingData(event: AnalyticsEvent?) {
        trackingData = event
    }

    fun getTrackingData(): AnalyticsEvent? = trackingData

    /** The bundle's values are sent as the GA5 event's string parameters; null values are left out. */
    override fun logEvent(name: String, params: Bundle?) {
        val tags = LinkedHashMap<String, String>()
        params?.keySet()?.forEach { key -> params.get(key)?.let { tags[key] = it.toString() } }
        send(TrackingViewData(ga5 = Ga5ViewData(eventName = name, tags = tags)))
    }

    private fun send(trackingViewData: TrackingViewData) {
        hub.registeredTrackers().forEach { tracker ->
            try {
                tracker.track(trackingViewData)
            } catch (e: Exception) {
                android.util.Log.e("AnalyticsTracker", "Tracker ${tracker.javaClass.name} failed", e)
            }
        }
    }

    /**
     * The GTM event becomes a GA5 event: its name (or, without one, its type) names the event,
     * and params, attributes and data are sent as its string parameters, later ones overriding
     * earlier ones under the same key. Null values are left out.
     */
    private fun toTrackingViewData(event: AnalyticsEvent?): TrackingViewData? {
        val gtm = event?.gtm ?: return null
        val name = gtm.eventName ?: gtm.type ?: return null
        val tags = LinkedHashMap<String, String>()
        gtm.params?.forEach { (key, value) -> if (value != null) tags[key] = value.toString() }
        gtm.attributes?.let { tags.putAll(it) }
        gtm.data?.let { tags.putAll(it) }
        return TrackingViewData(
            ga5 = Ga5ViewData(eventName = name, eventType = gtm.type, tags = tags),
            screenName = event.screenName
        )
    }
}
