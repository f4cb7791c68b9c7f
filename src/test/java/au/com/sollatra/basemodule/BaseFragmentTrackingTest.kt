/*
 * Checks that a BaseFragment, once shown and resumed, sends a screen view to the trackers
 * registered on AnalyticsHub.instance, and only when shouldTrackScreen is overridden to return
 * true. The test registers an EventTracker that records TrackingViewData into a list. It
 * unregisters it after each test, since the hub instance is shared across tests.
 */
package au.com.sollatra.basemodule

import androidx.fragment.app.FragmentActivity
import au.com.sollatra.basemodule.analytics.AnalyticsHub
import au.com.sollatra.basemodule.tracking.EventTracker
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTrackingTest {

    class HomeScreen : BaseFragment() {
        override fun getScreenName() = "home"
        override fun shouldTrackScreen() = true
    }

    class UntrackedScreen : BaseFragment() {
        /**
         * UntrackedScreen keeps the base shouldTrackScreen, and the test expects it to send
         * nothing.
         */
        override fun getScreenName() = "settings"
    }

    private val received = mutableListOf<TrackingViewData?>()
    private val tracker = EventTracker { received += it }.also(AnalyticsHub.instance::register)

    @After
    fun unregister() = AnalyticsHub.instance.unregister(tracker)

    private fun show(fragment: BaseFragment) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so it has reached the activity's resumed state
        // before show returns and the assertions run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun resumedScreenTracksItsScreenViewThroughTheRegisteredTrackers() {
        show(HomeScreen())
        assertEquals(listOf("home"), received.map { it?.screenName })
    }

    @Test
    fun screenThatDoesNotTrackSendsNothing() {
        show(UntrackedScreen())
        assertEquals(emptyList<TrackingViewData?>(), received)
    }
}
