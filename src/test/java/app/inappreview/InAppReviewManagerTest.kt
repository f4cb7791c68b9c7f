package app.inappreview

import app.reviewevent.InAppReviewEvent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import preferences.ColorModePreferences
import preferences.ColorModePreferencesTestApp
import java.time.LocalDate

/**
 * The in-app review's gate: the review is asked for only after 5 recent and 25 significant events in all,
 * and then not again within a week of the last check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ColorModePreferencesTestApp::class)
class InAppReviewManagerTest {

    private fun maybeRequest() = InAppReviewManager.maybeRequestReview(null, null, forceReviewDialog = false) { _, _ -> }

    /**
     * The review events' LiveData is one per JVM: a post whose delivery never ran would hold back every later post (later
     * tests' screens would hear no event), so the posts are delivered before the test ends.
     */
    @After
    fun deliverThePosts() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reviewWaitsForEnoughEventsAndAWeekSinceTheLastCheck() {
        repeat(24) { InAppReviewManager.postInAppReviewEvent(InAppReviewEvent.RequestReview) }
        maybeRequest()
        assertNull(ColorModePreferences.lastReviewDate)

        InAppReviewManager.postInAppReviewEvent(InAppReviewEvent.RequestReview)
        maybeRequest()
        // The first check only starts the week: the events are kept.
        val today = LocalDate.now().toString()
        assertEquals(today, ColorModePreferences.lastReviewDate)
        assertEquals(25, ColorModePreferences.totalSignificantEventsCount)

        ColorModePreferences.lastReviewDate = LocalDate.now().minusDays(8).toString()
        maybeRequest()
        assertEquals(today, ColorModePreferences.lastReviewDate)
        assertEquals(0, ColorModePreferences.significantEventsCount)
        assertEquals(0, ColorModePreferences.totalSignificantEventsCount)
    }
}
