package au.com.sollatra.basemodule.analytics

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import au.com.sollatra.basemodule.tracking.EventTracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    private val registered = mutableListOf<EventTracker>()

    @After
    fun unregister() {
        registered.forEach(AnalyticsHub.instance::unregister)
    }

    private fun tabClick() = AnalyticsEvent(
        gtm = GtmEvent(
            type = "interaction",
            params = mapOf("eventcategory" to "tab", "eventlabel" to "sell", "appinstanceid" to null)
        )
    )

    /**
     * Job 47: an event tracked through AnalyticsTracker reaches each tracker the app registers —
     * the SDK trackers of the application's TrackersFactory (Swrve through its stand-in) and any
     * other registered one.
     */
    @Test
    fun eventReachesEveryRegisteredTracker() {
        val received = mutableListOf<TrackingViewData?>()
        registered += EventTracker { received += it }.also(AnalyticsHub.instance::register)

        AnalyticsTracker().track(tabClick())

        val ga5 = received.single()!!.ga5!!
        assertEquals("interaction", ga5.eventName)
        assertEquals(mapOf("eventcategory" to "tab", "eventlabel" to "sell"), ga5.tags)
        val swrve = ShadowLog.getLogsForTag("SwrveSDK").map { it.msg }
        assertEquals(listOf("event interaction {eventcategory=tab, eventlabel=sell}"), swrve)
    }

    @Test
    fun failingTrackerDoesNotStopTheOthersAndEventsWithoutGtmAreDropped() {
        val hub = AnalyticsHub()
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
