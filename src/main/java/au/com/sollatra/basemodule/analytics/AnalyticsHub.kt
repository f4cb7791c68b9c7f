package au.com.sollatra.basemodule.analytics

import au.com.sollatra.basemodule.tracking.EventTracker
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The analytics providers the app registers at start (see TrackersFactory). Every event tracked
 * through an AnalyticsTracker goes to each of them, in the order they were registered.
 */
class AnalyticsHub {
    private val trackers = CopyOnWriteArrayList<EventTracker>()

    /**
     * Registering the same tracker twice keeps one registration.
     */
    fun register(tracker: EventTracker) {
        trackers.addIfAbsent(tracker)
    }

    fun unregister(tracker: EventTracker) {
        trackers.remove(tracker)
    }

    fun registeredTrackers(): List<EventTracker> = trackers.toList()

    fun tracker(): AnalyticsTracker = AnalyticsTracker(this)

    companion object {
        @JvmStatic
        val instance: AnalyticsHub = AnalyticsHub()
    }
}
