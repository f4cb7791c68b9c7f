package au.com.sollatra.sellmodule

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.AdapterView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import api.AdvertApi
import api.model.Advert
import api.model.AdvertDetails
import app.di.ComponentHolder
import app.membership.MembershipApi
import app.resources.drawable.ResourceIds
import app.services.locator.ServiceLocator
import app.di.ViewIds
import au.com.sollatra.R
import au.com.sollatra.sellmodule.sollatra.createad.SellDetailsFragment
import au.com.sollatra.sellmodule.sollatra.createad.SollatraCreateAdActivity
import au.com.sollatra.sellmodule.sollatra.manageads.SollatraManageAdsActivity
import au.com.sollatra.sellmodule.sollatra.sellflowwizard.SollatraSellFlowWizardActivity
import au.com.sollatra.sellmodule.sollatra.v6.VehicleAdvertCreatePackagesFragment
import au.com.sollatra.sellmodule.ui.entry.SellLandingFragment
import au.com.sollatra.testing.TestAppRule
import deeplink.DeepLinkRouter
import ext.tools.helpmechoose.HelpMeChooseActivity
import ext.tools.helpmechoose.result.HelpMeChooseResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * The legacy sell from its route app://sell/sellLandingFragment for a signed-in member: the landing shows its
 * page from the stand-in, its manage-my-ads opens manage ads, which lists the member's adverts; removing one sends the
 * removal to the stand-in and the list shows it restorable, and restoring it puts it back. Its create-an-ad opens the sell
 * flow wizard, whose price brackets and packages pages pick the package; it creates the draft (of that package) for the
 * vehicle help-me-choose gives and opens create ad; the price saved there,
 * manage ads lists the new ad.
 */
@RunWith(RobolectricTestRunner::class)
class LegacySellLandingTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Before
    fun forgetEarlierApps() {
        // The app keeps the legacy advert API it first made (an earlier test's, on that test's back-end); this app makes its own.
        ReflectionHelpers.setStaticField(AdvertApi::class.java, "instance", null)
        // So are the seller profile the router served an earlier app (its membership service, another member's) and the
        // legacy membership client on an earlier test's back-end.
        ComponentHolder.receivedService = null
        ComponentHolder.helpMeChooseApi = null
        ReflectionHelpers.setStaticField(MembershipApi::class.java, "instance", null)
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "membershipService", null)
    }

    /** The signed-in member's landing, from its route, in a host once it shows the stand-in's page. */
    private fun landing(): ActivityController<FragmentActivity> {
        t.signIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().also { screens += it }
        val landing = DeepLinkRouter.getFragment("app://sell/sellLandingFragment")
        assertTrue(landing is SellLandingFragment)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, landing!!).commitNow()
        t.await(host.get()) { "Sell your car" in t.texts(host.get().window.decorView) }
        return host
    }

    @Test
    fun theLandingOpensManageAdsWhichListsAndRemovesTheMembersAdverts() {
        val screen = manageAdsWithTheGolfRemoved().get()
        assertEquals(View.GONE, rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_remove).visibility)
        rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_restore).performClick()
        t.settle()
        val confirm = screen.supportFragmentManager.findFragmentByTag("confirm_restore") as DialogFragment
        t.clickable(confirm.dialog!!.window!!.decorView, "Yes")!!.performClick()
        t.await(screen) { rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_remove).visibility == View.VISIBLE }
        assertTrue(t.backend.requests().any { it.startsWith("POST /") && "/advert/reactivate/SSE-AD-100559" in it })
    }

    @Test
    fun aRestoreThatAnswersAfterManageAdsClosedLeavesTheAppRunning() {
        val manage = manageAdsWithTheGolfRemoved()
        val screen = manage.get()
        rowOf(screen, "Volkswagen Golf").findViewById<View>(ViewIds.advert_restore).performClick()
        t.settle()
        val confirm = screen.supportFragmentManager.findFragmentByTag("confirm_restore") as DialogFragment
        t.clickable(confirm.dialog!!.window!!.decorView, "Yes")!!.performClick()
        // She leaves manage ads before the stand-in answers; its answer then reaches the closed screen's list.
        manage.pause().stop().destroy()
        t.settle { t.backend.requests().any { it.startsWith("POST /") && "/advert/reactivate/SSE-AD-100559" in it } }
        t.settle()
        assertTrue(t.backend.requests().any { it.startsWith("POST /") && "/advert/reactivate/SSE-AD-100559" in it })
    }

    /** Manage ads, opened from the landing, once it lists the member's adverts and she has removed the Golf. */
    private fun manageAdsWithTheGolfRemoved(): ActivityController<SollatraManageAdsActivity> {
        val host = landing()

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
        return manage
    }

    @Test
    fun theLandingCreatesAnAdWithItsDetailsWhichManageAdsThenLists() {
        val host = landing()
        t.tap(host.get(), "Create an ad")
        val opened = shadowOf(host.get()).nextStartedActivity
        assertEquals(SollatraSellFlowWizardActivity::class.java.name, opened.component?.className)
        val wizard = Robolectric.buildActivity(SollatraSellFlowWizardActivity::class.java, opened).setup().also { screens += it }
        // The package pick: the price brackets page shows the stand-in's brackets; the picked bracket's packages page hands
        // the wizard the package she starts selling with. The wizard checks her security profile and advert allowance, then
        // asks help-me-choose for the vehicle.
        t.await(wizard.get()) { t.clickable(wizard.get().window.decorView, "\$15,000 to \$50,000") }
        t.tap(wizard.get(), "\$15,000 to \$50,000")
        val packages = t.await(wizard.get()) { wizard.get().supportFragmentManager.findFragmentById(R.id.sell_flow_nav_host)?.childFragmentManager?.primaryNavigationFragment as? VehicleAdvertCreatePackagesFragment }!!
        t.await(wizard.get()) { t.clickable(packages.requireView(), "Start selling Standard") }
        // The bracket's packages, priced for it (the lowest bracket's standard ad is $65).
        assertTrue(t.texts(packages.requireView()).toString(), "\$85" in t.texts(packages.requireView()))
        t.tap(wizard.get(), "Start selling Standard")
        // Her profile has no security answer yet: the wizard asks for it first (the profile edit dialog); she picks again.
        val profile = t.await(wizard.get()) { (wizard.get().supportFragmentManager.findFragmentByTag("ProfileEditDialog") as? DialogFragment)?.dialog as? AlertDialog }!!
        t.await(wizard.get()) { profile.findViewById<EditText>(ResourceIds.profile_edit_secret_answer)?.isShown }
        profile.findViewById<EditText>(ResourceIds.profile_edit_secret_answer)!!.setText("Sydney")
        profile.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        t.await(wizard.get()) { !profile.isShowing }
        t.tap(wizard.get(), "Start selling Standard")
        // (the started activities also hold the wizard's own start)
        val hmc = t.await(wizard.get()) { shadowOf(wizard.get()).nextStartedActivityForResult?.takeIf { it.intent.component?.className == HelpMeChooseActivity::class.java.name } }!!
        // The vehicle help-me-choose answers (its scan: CameraTextScanTest); the wizard creates the draft and opens it.
        val vehicle = HelpMeChooseResult(mapOf("spotId" to "TOYO-HILUX-2019", "vin" to "JTNKU3JE0K1234567", "year" to "2019", "month" to "5"), mapOf("make" to "Toyota"))
        shadowOf(wizard.get()).receiveResult(hmc.intent, Activity.RESULT_OK, Intent().putExtra("hmc_result", vehicle))
        val created = t.await(wizard.get()) { shadowOf(wizard.get()).nextStartedActivity?.takeIf { it.component?.className != hmc.intent.component?.className } }!!
        assertEquals(SollatraCreateAdActivity::class.java.name, created.component?.className)
        val createAd = Robolectric.buildActivity(SollatraCreateAdActivity::class.java, created).setup().also { screens += it }
        val ad = createAd.get()
        t.await(ad) { ad.advert }

        // Its details: the price, saved to the stand-in by the section's next button.
        t.tap(ad, "Details")
        val details = t.await(ad) { ad.supportFragmentManager.findFragmentByTag("current_sns") as? SellDetailsFragment }!!
        val price = details.requireView().findViewById<ViewGroup>(R.id.sell_detail_saleprice_edit).findViewById<ViewGroup>(R.id.edit_container).getChildAt(0) as EditText
        price.setText("23500")
        details.requireView().findViewById<View>(R.id.next_section).performClick()
        t.await(ad) { t.backend.requests().any { it.startsWith("POST /") && "/save/${ad.advertId}" in it } }

        // Manage ads lists it beside the member's three.
        val manage = Robolectric.buildActivity(SollatraManageAdsActivity::class.java).setup().also { screens += it }
        val screen = manage.get()
        t.await(screen) { screen.findViewById<AdapterView<*>>(ViewIds.adverts_list).adapter?.count == 4 }
        t.await(screen) { t.texts(screen.window.decorView).any { "TOYO-HILUX-2019" in it } }
    }

    /** The advert create ad keeps in its saved state (a Parcel) comes back with the buyers' inspection choice. */
    @Test
    fun theAdvertsInspectionChoiceSurvivesAParcel() {
        val advert = Advert().apply { data = AdvertDetails().apply { allowBuyersToRequestInspection = true; buildYear = 2019 } }
        val parcel = Parcel.obtain()
        val read = try {
            parcel.writeParcelable(advert, 0)
            parcel.setDataPosition(0)
            parcel.readParcelable<Advert>(Advert::class.java.classLoader)!!
        } finally {
            parcel.recycle()
        }
        assertEquals(true, read.data.allowBuyersToRequestInspection)
        assertEquals(2019, read.data.buildYear)
    }

    /** The advert row that shows [text]. */
    private fun rowOf(screen: Activity, text: String): View {
        var v: View = t.find(screen.window.decorView) { it is TextView && text in it.text }!!
        while (v.findViewById<View>(ViewIds.advert_remove) == null) v = v.parent as View
        return v
    }
}
