package au.com.sollatra.buyingmodule.ui.merlin

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.navigation3.Route2
import app.services.locator.ServiceLocator
import au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivity
import au.com.sollatra.buyingmodule.ui.merlin.savedCars.MerlinSavedCarsFragment
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.DeeplinkActivity
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivity
import au.com.sollatra.retailbasemodule.config.AppConfigState
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import storage.EnvironmentStore
import userstatus.UserStatusStandIn
import java.time.Duration

/**
 * Where the Merlin pages' controls lead, from the app's main shell on the stand-in
 * back-end: the home's search and its just-listed cars, the detail's photos and the join sheet's sign-in, the sell page's
 * selling guide, and the saved list's cars and its invitation to sign in.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinNavigationTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    private val controllers = mutableListOf<ActivityController<*>>()

    private fun <A : Activity> started(controller: ActivityController<A>): A = controller.also { controllers += it }.get()

    private fun <A : Activity> start(type: Class<A>, intent: Intent): A = started(Robolectric.buildActivity(type, intent).setup())

    @Before
    fun merlinDetails() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
    }

    @After
    fun tearDown() {
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        UserStatusStandIn.isSubscribed = false
    }

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Taps the photo that [alt] describes (an image's content description). */
    private fun tapPhoto(root: View, alt: String) {
        var node = ComposeNodes.nodes(root).firstOrNull { alt in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            ?: throw AssertionError("no photo \"$alt\": ${ComposeNodes.texts(root)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$alt\" is not tappable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun photos(activity: Activity) =
        ComposeNodes.nodes(activity.window.decorView).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun cars(texts: List<String>) = texts.filter { Regex("^\\d{4} ").containsMatchIn(it) }

    /** The sign-in screen that [intent] opens, once it offers its first step. */
    private fun assertSignInScreen(intent: Intent) {
        assertEquals(GlobalMembershipActivity::class.java.name, intent.component?.className)
        val signIn = start(GlobalMembershipActivity::class.java, intent)
        t.await(signIn) { t.find(signIn.window.decorView) { it is Button && it.text == "Continue with email" } }
    }

    /** The listing detail's host that [intent] opens, once its Merlin detail shows [car]. */
    private fun assertDetailOf(car: String, intent: Intent) {
        assertEquals(MainDetailActivity::class.java.name, intent.component?.className)
        val host = start(MainDetailActivity::class.java, intent)
        t.await(host) { car in ComposeNodes.texts(host) }
    }

    /** The main shell on the Merlin home, once it shows its page (opened once more if its first screen got no frames). */
    private fun merlinHome(): MainActivity {
        EnvironmentStore.setFeatureOverride("MerlinHome", "DEBUG", true)
        repeat(2) {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            val deadline = System.nanoTime() + 20_000_000_000L
            while ("Just listed" !in ComposeNodes.texts(main) && System.nanoTime() < deadline) t.step()
            if ("Just listed" in ComposeNodes.texts(main)) return main
        }
        throw AssertionError("the Merlin home showed no page; requests ${backend.requests()}")
    }

    /** The HiLux's Merlin detail, opened as the app's route opens a listing. */
    private fun hiluxDetail(): MainDetailActivity {
        val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
        app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            putExtra("mainActionType", MainDetailsModel(productUniqueID = "SSE-AD-100117", productType = "stock"))
        }
        val host = start(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        t.await(host) { "2017 Toyota HiLux SR5" in ComposeNodes.texts(host) }
        return host
    }

    /** Turns on the app config's [feature] and waits until the app has read it. */
    private fun configFeature(feature: String) {
        val on = """{"features":["$feature"]}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "__test/config").put(on).build()).execute().close()
        val config = (app as GlobalRetailApplication).appConfigManager.apply { fetch() }
        t.settle { (config.state.value as? AppConfigState.SuccessState)?.config?.isFeatureEnabled(feature) == true }
    }

    /** The main shell as the saved link opens it (MerlinSaveCars on), once the Merlin saved list shows [text]. */
    private fun savedList(text: String): MainActivity {
        configFeature("MerlinSaveCars")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.marketplace.example/saved")).setPackage(app.packageName)
        val controller = Robolectric.buildActivity(DeeplinkActivity::class.java, link).also { controllers += it }
        shadowOf(controller.get()).setIsTaskRoot(false)
        val deeplink = controller.setup().get()
        t.settle { deeplink.isFinishing }
        val main = start(MainActivity::class.java, shadowOf(deeplink).nextStartedActivity)
        t.await(main) { all(main.supportFragmentManager).filterIsInstance<MerlinSavedCarsFragment>().firstOrNull() }
        t.await(main) { text in ComposeNodes.texts(main) }
        return main
    }

    /** A subscribed member's "Search 36 cars" on the Merlin home opens the Merlin results of every car. */
    @Test
    fun homeSearchOpensTheMerlinResultsOfEveryCar() {
        UserStatusStandIn.isSubscribed = true
        val main = merlinHome()
        ComposeNodes.tap(main, "Search 36 cars")

        t.await(main) { all(main.supportFragmentManager).filterIsInstance<MerlinBuyResultFragment>().singleOrNull() }
        t.await(main) { "36 cars for sale" in ComposeNodes.texts(main) }
        assertTrue(cars(ComposeNodes.texts(main)).isNotEmpty())
    }

    /** The photo of the Merlin home's first "Just listed" car opens that car's Merlin detail. */
    @Test
    fun justListedCarOpensItsMerlinDetail() {
        val main = merlinHome()
        // The cars are under the home's search entries: the list scrolls down to the first.
        for (i in 0 until 10) {
            if (cars(photos(main)).isNotEmpty()) break
            ComposeNodes.nodes(main.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            t.settle()
        }
        val car = cars(photos(main)).first()
        tapPhoto(main.window.decorView, car)

        assertDetailOf(car, t.await(main) { shadowOf(main).nextStartedActivity }!!)
    }

    /** A photo of the HiLux's Merlin detail opens the Merlin gallery of its photos on that photo. */
    @Test
    fun detailPhotoOpensTheMerlinGallery() {
        val host = hiluxDetail()
        tapPhoto(host.window.decorView, "2017 Toyota HiLux SR5 photo 2")

        val open = t.await(host) { shadowOf(host).peekNextStartedActivityForResult() }!!.intent
        assertEquals(MerlinGalleryActivity::class.java.name, open.component?.className)
        val gallery = start(MerlinGalleryActivity::class.java, open)
        t.await(gallery) { "2017 Toyota HiLux SR5 photo 2" in photos(gallery) }
        assertTrue(backend.requests().toString(), backend.requests().any { it.startsWith("GET /SSE-AD-100117/2") })
    }

    /** The join sheet that a visitor's "Save this car" opens on the Merlin detail: its "Sign in" opens the sign-in. */
    @Test
    fun joinSheetSignInOpensTheSignIn() {
        val host = hiluxDetail()
        ComposeNodes.tap(host, "Save this car")
        val sheet = t.await(host) { all(host.supportFragmentManager).firstOrNull { it.tag == "MerlinMemberJourneyDialogFragment" } } as DialogFragment
        val view = sheet.requireDialog().window!!.decorView
        t.await(host) { "Sign in to save cars" in ComposeNodes.texts(view) }
        ComposeNodes.tap(view, "Sign in")

        assertSignInScreen(t.await(host) { shadowOf(host).nextStartedActivity }!!)
    }

    /** The Merlin sell page's "Read the selling guide" opens the guide in the Merlin generic screen. */
    @Test
    fun sellPageOpensTheSellingGuide() {
        configFeature("MerlinSellLanding")
        // The locator keeps the tab choice of the first test's application, which reads that application's config.
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "appUIConfigurationService", null)
        try {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            main.selectTab(1)
            t.await(main) { "Read the selling guide" in ComposeNodes.texts(main) }
            ComposeNodes.tap(main, "Read the selling guide")

            val open = t.await(main) { shadowOf(main).nextStartedActivity }!!
            assertEquals(MerlinGenericUIActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
            val guide = start(MerlinGenericUIActivity::class.java, open)
            t.await(guide) { "Photos, a fair price and a clear description sell a car sooner." in ComposeNodes.texts(guide) }
        } finally {
            ReflectionHelpers.setStaticField(ServiceLocator::class.java, "appUIConfigurationService", null)
        }
    }

    /** A car on a member's Merlin saved list opens its Merlin detail. */
    @Test
    fun savedCarOpensItsMerlinDetail() {
        t.signIn()
        // Alice's one saved car.
        val main = savedList("1 saved cars")
        val car = cars(ComposeNodes.texts(main)).first()
        tapPhoto(main.window.decorView, car)

        assertDetailOf(car, t.await(main) { shadowOf(main).nextStartedActivity }!!)
    }

    /** A visitor's Merlin saved list invites them to sign in; its "Sign in" opens the sign-in. */
    @Test
    fun savedListInvitesAVisitorToSignIn() {
        val main = savedList("Sign in to see your saved cars")
        ComposeNodes.tap(main, "Sign in")

        assertSignInScreen(t.await(main) { shadowOf(main).nextStartedActivity }!!)
    }
}
