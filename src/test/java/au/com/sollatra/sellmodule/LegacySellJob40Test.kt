package au.com.sollatra.sellmodule

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.AdvertApi
import app.di.ComponentHolder
import app.membership.MembershipApi
import app.services.locator.ServiceLocator
import app.di.ViewIds
import au.com.sollatra.sellmodule.sollatra.manageads.SollatraManageAdsActivity
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment
import au.com.sollatra.testing.TestAppRule
import deeplink.DeepLinkRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * Job 40, the legacy sell from its route app://sell/sellLandingFragment for a signed-in member: the landing shows its
 * page from the stand-in, its manage-my-ads opens manage ads, which lists the member's adverts; removing one sends the
 * removal to the stand-in and the list shows it restorable, and restoring it puts it back.
 */
@RunWith(RobolectricTestRunner::class)
class LegacySellJob40Test {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLandingOpensManageAdsWhichListsAndRemovesTheMembersAdverts() {
        // The app keeps the legacy advert API it first made (an earlier test's, on that test's back-end); this app makes its own.
        ReflectionHelpers.setStaticField(AdvertApi::class.java, "instance", null)
        // So are the seller profile the router served an earlier app (its membership service, another member's) and the
        // legacy membership client on an earlier test's back-end.
        ComponentHolder.receivedService = null
        ComponentHolder.helpMeChooseApi = null
        ReflectionHelpers.setStaticField(MembershipApi::class.java, "instance", null)
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "membershipService", null)
        t.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }
        val landing = DeepLinkRouter.getFragment("app://sell/sellLandingFragment")
        assertTrue(landing is SellLandingFragment)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, landing!!).commitNow()
        t.await(host.get()) { "Sell your car" in t.texts(host.get().window.decorView) }

        // Manage my ads, as the landing opens it.
        t.tap(host.get(), "Manage my ads")
        val opened = shadowOf(host.get()).nextStartedActivity
        assertEquals(SollatraManageAdsActivity::class.java.name, opened.component?.className)
        val manage = Robolectric.buildActivity(SollatraManageAdsActivity::class.java, opened).setup().also { screens += it }
        val screen = manage.get()
        // The member's three adverts from the stand-in, newest first (the list lays out the rows that fit).
        t.await(screen) { t.texts(screen.window.decorView).any { "2017 Volkswagen Golf" in it } }
        assertEquals(3, screen.findViewById<AdapterView<*>>(ViewIds.adverts_list).adapter.count)

        rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_remove).performClick()
        t.settle()
        val dialog = screen.supportFragmentManager.findFragmentByTag("remove_ad") as DialogFragment
        t.clickable(dialog.dialog!!.window!!.decorView, "Remove")!!.performClick()
        // The removal (the survey's answers) reaches the stand-in.
        t.await(screen) { t.backend.requests().any { it.startsWith("POST /") && "/Remove/SSE-AD-100559" in it } }
        // The list is fetched again: the removed advert can now be restored, and restoring it makes it removable again.
        t.await(screen) { rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_restore).visibility == View.VISIBLE }
        assertEquals(View.GONE, rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_remove).visibility)
        rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_restore).performClick()
        t.settle()
        val confirm = screen.supportFragmentManager.findFragmentByTag("confirm_restore") as DialogFragment
        t.clickable(confirm.dialog!!.window!!.decorView, "Yes")!!.performClick()
        t.await(screen) { rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_remove).visibility == View.VISIBLE }
        assertTrue(t.backend.requests().any { it.startsWith("POST /") && "/advert/reactivate/SSE-AD-100559" in it })
    }

    /** The advert row that shows [text]. */
    private fun rowOf(screen: Activity, text: String): View {
        var v: View = t.find(screen.window.decorView) { it is TextView && text in it.text }!!
        while (v.findViewById<View>(ViewIds.advert_remove) == null) v = v.parent as View
        return v
    }
}
