/*
 * Covers two things about AnalyticsHub. The app's start registers its TrackersFactory trackers, so
 * a sell-tab tap in MainActivity reaches the Swrve log output. A hub's tracker also keeps
 * delivering when one tracker throws, and drops events with no GTM part. The first test clears
 * ShadowLog right before the tap and reads only the SwrveSDK tag.
 */
package au.com.sollatra.basemodule.analytics

import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.analytics.events.gtm.GtmEvent
import au.com.sollatra.basemodule.tracking.EventTracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import au.com.sollatra.R
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {

    @get:Rule
    val rule = TestAppRule()
    private var main: ActivityController<MainActivity>? = null

    @After
    fun closeMainShell() {
        main?.pause()?.stop()?.destroy()
        // Running main-looper tasks queued for the next second keeps work posted by the closed
        // activity from spilling into the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * The params carry no eventaction, yet the Swrve message is expected to include
     * eventaction=click.
     */
    private fun tabClick() = AnalyticsEvent(
        gtm = GtmEvent(
            type = "interaction",
            params = mapOf("eventcategory" to "tab", "eventlabel" to "sell", "appinstanceid" to null)
        )
    )

    /**
     * The trackers the application's start registers (TrackersFactory: Swrve, through its stand-in) get
     * the events the app tracks: a tap on the main shell's sell tab reaches Swrve as its GA5 event.
     */
    @Test
    fun tabTapReachesTheTrackersTheAppRegistersAtStart() {
        val app = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()
        assertTrue(AnalyticsHub.instance.registeredTrackers().containsAll(app.trackersFactory.trackers))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.navigation)
        ShadowLog.clear()

        // Setting selectedItemId selects the second tab, as a tap would.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId

        // Log entries are filtered to this tab event, and exactly one is expected.
        val swrve = ShadowLog.getLogsForTag("SwrveSDK").map { it.msg }.filter { "eventcategory=tab" in it }
        assertEquals(1, swrve.size)
        assertTrue(swrve.single(), swrve.single().startsWith("event interaction {eventcategory=tab, eventlabel=sell, eventaction=click"))
    }

    @Test
    fun failingTrackerDoesNotStopTheOthersAndEventsWithoutGtmAreDropped() {
        val hub = AnalyticsHub()
        val received = mutableListOf<TrackingViewData?>()
        // Registered first, this tracker throws on every event.
        hub.register(EventTracker { error("provider down") })
        hub.register(EventTracker { received += it })

        val tracker = hub.tracker()
        tracker.track(AnalyticsEvent())
        // An AnalyticsEvent with no GTM part and a null event both reach no tracker.
        tracker.track(null)
        assertTrue(received.isEmpty())

        tracker.trackEvent(tabClick())
        // The tab event still reaches the second tracker, even though the first one throws.
        assertEquals(1, received.size)
    }
}
