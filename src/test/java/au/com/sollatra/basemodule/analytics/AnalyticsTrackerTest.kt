package au.com.sollatra.basemodule.analytics

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import au.com.sollatra.basemodule.tracking.EventTracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    private val hub = AnalyticsHub()

    private fun tabClick() = AnalyticsEvent(
        gtm = GtmEvent(
            type = "interaction",
            params = mapOf("eventcategory" to "tab", "eventlabel" to "sell", "appinstanceid" to null)
        )
    )

    /** Job 47: an event tracked through AnalyticsTracker reaches each tracker the app registered. */
    @Test
    fun eventReachesEveryRegisteredTracker() {
        val first = mutableListOf<TrackingViewData?>()
        val second = mutableListOf<TrackingViewData?>()
        hub.register(EventTracker { first += it })
        hub.register(EventTracker { second += it })

        AnalyticsTracker(hub).track(tabClick())

        assertEquals(1, first.size)
        assertEquals(first, second)
        val ga5 = first.single()!!.ga5!!
        assertEquals("interaction", ga5.eventName)
        assertEquals(mapOf("eventcategory" to "tab", "eventlabel" to "sell"), ga5.tags)
    }

    @Test
    fun failingTrackerDoesNotStopTheOthersAndEventsWithoutGtmAreDropped() {
        val received = mutableListOf<TrackingViewData?>()
        hub.register(EventTracker { error("provider down") })
        hub.register(EventTracker { received += it })

        val tracker = hub.tracker()
        tracker.track(AnalyticsEvent())
        tracker.track(null)
        assertTrue(received.isEmpty())

        tracker.trackEvent(tabClick())
        assertEquals(1, received.size)
    }
}
