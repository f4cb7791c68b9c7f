/*
 * Drives the communication preferences screens through the shared test app rule: sign in, open my
 * account, switch off the price alerts group's checked channel, then switch off the newsletter on
 * its own page. Each change is checked against the PUT request the back-end recorded, and the
 * newsletter's Off state is read back from the back-end's stored preferences.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.memberClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The member's communication preferences from my account, a group's channel and the newsletter switched off. */
@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    @get:Rule
    val rule = TestAppRule()
    private val account get() = rule.t

    @Test
    fun switchingAChannelAndTheNewsletterOffSavesThem() {
        account.signIn()
        val main = account.myAccount("Sign out")
        account.tap(main, "Communication preferences")
        account.await(main) { "Price alerts" in account.texts(main.window.decorView) }

        account.tap(main, "Price alerts")
        // Only a checked switch is picked, so the click turns that channel off; await retries
        // until the group's page shows one.
        val toggle = account.await(main) { switchOf(main.window.decorView) }!!
        toggle.performClick()

        account.await(main) { "PUT /preferences/api/v1/preferences/priceAlerts" in account.backend.requests() }

        // Back on the list, the newsletter opens on its own page and is switched off there.
        main.onBackPressedDispatcher.onBackPressed()
        account.await(main) { account.clickable(main.window.decorView, "Newsletter") }!!.performClick()
        // Searching only the newsletter fragment's view keeps the click on its switch and not on
        // one left in the list.
        val page = account.await(main) { account.fragment(main.supportFragmentManager, UpdateNewsletterFragment::class.java, added = true)?.view }!!
        account.await(main) { switchOf(page) }!!.performClick()
        account.await(main) { "PUT /preferences/api/v1/newsletter" in account.backend.requests() }
        // Reading the preferences back with the member's client checks the Off value as the
        // back-end stored it, not as the screen shows it.
        val stored = account.backend.memberClient().newCall(Request.Builder().url(account.backend.baseUrl() + "preferences/api/v1/preferences").build())
            .execute().use { it.body!!.string() }
        assertTrue(stored, "\"type\":\"newsletter\",\"enabledChannels\":\"Off\"" in stored)
    }

    /**
     * Depth-first search that returns the first visible, checked CompoundButton; an invisible
     * view's whole subtree is skipped, and null, when none is found, lets await try again.
     */
    private fun switchOf(view: View): CompoundButton? {
        if (view.visibility != View.VISIBLE) return null
        if (view is CompoundButton && view.isChecked) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) switchOf(view.getChildAt(i))?.let { return it }
        return null
    }
}
