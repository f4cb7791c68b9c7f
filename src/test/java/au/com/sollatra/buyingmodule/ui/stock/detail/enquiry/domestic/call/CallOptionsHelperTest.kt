/*
 * Checks CallOptionsHelper.show, which opens a popup menu on an anchor view with a call item and
 * an SMS item. Each item first runs its own callback and then starts a dial intent or an SMS
 * intent for the number. Item clicks go straight to the shadow's listener, because Robolectric
 * draws no popup to tap. A blank number shows no popup; the test tells this by finding that the
 * latest popup is still the earlier one.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.call

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/** The detail's call button offers call and SMS; each runs its callback, then dials or texts. */
@RunWith(RobolectricTestRunner::class)
class CallOptionsHelperTest {

    /**
     * A started plain Activity whose content is the FrameLayout, so the popup's anchor is attached
     * to a window.
     */
    private fun activityWithAnchor(): Pair<Activity, FrameLayout> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        return activity to anchor
    }

    @Test
    fun callOptionRunsTheCallbackThenOpensTheDiallerOnTheNumber() {
        val (activity, anchor) = activityWithAnchor()
        val calls = mutableListOf<String>()
        CallOptionsHelper().show("Dealer", "0400111222", activity, anchor, { calls += "call" }, { calls += "sms" })

        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Exactly two items, with call first (index 0) and SMS second (index 1).
        assertEquals(2, popup.menu.size())
        assertEquals("Call Dealer", popup.menu.getItem(0).title.toString())
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(0))

        assertEquals(listOf("call"), calls)
        // The callback list is checked first, then the dial intent, so both happen on a single
        // click.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, started.action)
        assertEquals("tel:0400111222", started.data.toString())
    }

    @Test
    fun smsOptionTextsTheNumberAndWithoutANumberNothingIsOffered() {
        val (activity, anchor) = activityWithAnchor()
        val calls = mutableListOf<String>()
        // A null name still yields both items; only the SMS title's ending, the number, is
        // checked.
        CallOptionsHelper().show(null, "0400111222", activity, anchor, { calls += "call" }, { calls += "sms" })
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(popup.menu.getItem(1).title.toString().endsWith("0400111222"))
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(1))
        assertEquals(listOf("sms"), calls)
        assertEquals("sms:0400111222", shadowOf(activity).nextStartedActivity.data.toString())

        // A whitespace-only number opens no new popup, so getLatestPopupMenu still returns the
        // earlier one.
        CallOptionsHelper().show("Dealer", " ", activity, anchor, { calls += "call" }, { calls += "sms" })
        assertSame(popup, ShadowPopupMenu.getLatestPopupMenu())
    }
}
