/*
 * Checks three view extensions: setTextOrHide shows text or hides the view when the text is null,
 * setSafeClickListener ignores a second click until some time has passed, and preventDoubleClick
 * disables a view and enables it again later. Time is moved on by idling the main looper.
 */
package extensions

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Activity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewExtensionsTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun setTextOrHideHidesTheViewWithoutText() {
        val view = TextView(context)

        view.setTextOrHide("Saved")
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals("Saved", view.text.toString())

        view.setTextOrHide(null)
        // Null text hides the view as GONE, so it takes up no space.
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun safeClickListenerIgnoresADoubleTap() {
        val view = View(context)
        var clicks = 0
        view.setSafeClickListener { clicks++ }

        view.performClick()
        // This second click comes at once and is dropped, so the count stays at 1.
        view.performClick()
        assertEquals(1, clicks)

        // After 600 ms of looper time a click counts again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun preventDoubleClickReenablesTheViewAfterAWhile() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)
        // The view is attached to an activity, so the re-enable it posts can run when the looper
        // idles.
        activity.setContentView(view)

        view.preventDoubleClick()
        assertFalse(view.isEnabled)

        // 500 ms of looper time is enough for the view to be enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(view.isEnabled)
    }
}
