/*
 * Checks callPhoneNumber: a whitespace-only number starts no activity, while a real number starts
 * an ACTION_DIAL intent with a tel URI.
 */
package au.com.sollatra.buyingmodule.util

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SellerContactUtilsTest {

    @Test
    fun sellerNumberOpensTheDialerAndABlankOneDoesNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        callPhoneNumber(activity, "  ")
        assertNull(shadowOf(activity).nextStartedActivity)

        callPhoneNumber(activity, "03 9000 1234")
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // The spaces in "03 9000 1234" come out percent-encoded as %20 in the URI string.
        assertEquals("tel:03%209000%201234", intent.data.toString())
    }
}
