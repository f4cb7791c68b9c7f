package au.com.sollatra.buyingmodule.ui.merlin

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.merlin.memberJourney.viewModel.MerlinMemberJourneyViewModel
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationFragment
import au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment
import au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel
import au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragment
import au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel
import au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment
import au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchFragment
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragment
import au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectViewModel
import au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetActivity
import app.navigation3.Route2
import org.robolectric.shadows.ShadowDialog
import com.sollatra.hmc.ui.HMCActivity
import storage.EnvironmentStore
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.model.request.TradeInValuationRequestData
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.testing.ComposeNodes
import org.robolectric.Shadows.shadowOf
import userstatus.UserStatusStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import resource.Resource
import java.time.Duration
import java.util.Base64
import app.services.locator.ServiceLocator
import au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragment
import au.com.sollatra.retailbasemodule.config.AppConfigState
import org.robolectric.util.ReflectionHelpers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The Merlin screens from the app's main shell and the routes and actions that open them,
 * on the stand-in back-end.
 */
@RunWith(RobolectricTestRunner::class)
class MerlinScreensTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    private val controllers = mutableListOf<ActivityController<*>>()

    /** The activity of [controller], which is destroyed after the test. */
    private fun <A : Activity> started(controller: ActivityController<A>): A = controller.also { controllers += it }.get()

    @After
    fun tearDown() {
        // The screens' Compose content asks for no more frames once its activity is gone; the last frame runs here, so
        // that the next test's content gets its frames.
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The fragments of [manager] and of every fragment under it. */
    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private fun <T> Resource<T>.done() = this is Resource.Success || this is Resource.Error

    /**
     * A car the back-end no longer has, opened from the Merlin results as their tap opens a car (its show item
     * details action through the app's navigation): the listing detail's host shows the Merlin detail with the error.
     */
    @Test
    fun merlinDetailOfAGoneListingShowsTheError() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
        try {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            val predicate = Base64.getUrlEncoder().encodeToString("q=(And.Service.Sollatra._.Make.Toyota.)".toByteArray())
            assertTrue((app as GlobalRetailApplication).getRouteHandler().handle(main, "listingMerlin/stock/$predicate/Listed/false/false/false/true/false", null))
            val results = t.await(main) { all(main.supportFragmentManager).filterIsInstance<MerlinBuyResultFragment>().singleOrNull() }!!
            managerDestinationWithBundle(ShowItemDetailsActionVD(silo = "stock", networkId = "SSE-AD-999999"), fragment = results)
            val intent = t.await(main) { shadowOf(main).nextStartedActivity }!!
            assertEquals(MainDetailActivity::class.java.name, intent.component?.className)
            val host = started(Robolectric.buildActivity(MainDetailActivity::class.java, intent).setup())
            val detail = t.await(host) { all(host.supportFragmentManager).filterIsInstance<MerlinStockDetailsFragment>().singleOrNull() }!!
            val viewModel = ViewModelProvider(detail)[MerlinStockDetailsViewModel::class.java]
            t.settle { viewModel.getStockDetailsState().value.done() }

            assertTrue("${viewModel.getStockDetailsState().value}", (viewModel.getStockDetailsState().value as Resource.Error).error != null)
            assertTrue(backend.requests().any { it.startsWith("GET /SSE-AD-999999") })
        } finally {
            EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        }
    }

    /**
     * A signed-out member closes the prompt for what calls need on a Merlin detail (as its voice call action opens it): the
     * back-end refuses the device settings sent without a device id, and the detail stays.
     */
    @Test
    fun merlinDetailStaysWhenTheDeviceSettingsAreRefused() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
        try {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
                putExtra("mainActionType", MainDetailsModel(productUniqueID = "SSE-AD-100117", productType = "stock"))
            }
            val host = started(Robolectric.buildActivity(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup())
            t.await(host) { "2017 Toyota HiLux SR5" in ComposeNodes.texts(host) }
            t.fragment(host.supportFragmentManager, MerlinStockDetailsFragment::class.java)!!.requestCallPermissions {}
            val prompt = t.await(host) { shadowOf(host).nextStartedActivityForResult }!!.intent
            val sheet = started(Robolectric.buildActivity(PermissionPromptBottomSheetActivity::class.java,
                prompt.setClassName(app, PermissionPromptBottomSheetActivity::class.java.name)).setup())
            t.settle()
            ShadowDialog.getLatestDialog().onBackPressed()
            t.await(sheet) { backend.requests().any { it.startsWith("PUT /messages/api/v2/devices/devicesettings") } }
            t.settle()
            assertTrue("2017 Toyota HiLux SR5" in ComposeNodes.texts(host))
        } finally {
            EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        }
    }

    /**
     * The trade-in valuation as the Merlin detail of a Toyota from the results opens it: "Value my trade-in" and the
     * help-me-choose answers for a 2017 Mazda CX-5; the detail's host, once it has the help-me-choose result.
     */
    private fun tradeInValuation(): MainDetailActivity {
        val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
        val predicate = Base64.getUrlEncoder().encodeToString("q=(And.Service.Sollatra._.Make.Toyota.)".toByteArray())
        assertTrue((app as GlobalRetailApplication).getRouteHandler().handle(main, "listingMerlin/stock/$predicate/Listed/false/false/false/true/false", null))
        t.await(main) { "9 cars for sale" in ComposeNodes.texts(main) }
        val texts = ComposeNodes.texts(main)
        val car = texts.first { Regex("^\\d{4} ").containsMatchIn(it) }
        val price = texts[texts.indexOf(car) + 1]

        ComposeNodes.tap(main, car)
        val intent = t.await(main) { shadowOf(main).nextStartedActivity }!!
        assertEquals(MainDetailActivity::class.java.name, intent.component?.className)
        val host = started(Robolectric.buildActivity(MainDetailActivity::class.java, intent).setup())
        t.await(host) { all(host.supportFragmentManager).filterIsInstance<MerlinStockDetailsFragment>().singleOrNull() }
        t.await(host) { ComposeNodes.texts(host).containsAll(listOf(car, price)) }
        t.await(host) { "Value my trade-in" in ComposeNodes.texts(host) }
        ComposeNodes.tap(host, "Value my trade-in")
        val open = t.await(host) { shadowOf(host).peekNextStartedActivityForResult() }!!
        assertEquals(HMCActivity::class.java.name, open.intent.component?.className)
        val hmc = started(Robolectric.buildActivity(HMCActivity::class.java, open.intent).setup())
        // "2017" sits where "CX-5" sat on the page before.
        for ((question, answer) in listOf("What do you drive?" to "Mazda", "Which Mazda?" to "CX-5", "What year is it?" to "2017")) {
            t.await(hmc) { question in ComposeNodes.texts(hmc) }
            ComposeNodes.tap(hmc, answer)
        }
        t.await(hmc) { "Your 2017 Mazda CX-5" in ComposeNodes.texts(hmc) }
        ComposeNodes.tap(hmc, "Value my car")
        t.await(hmc) { hmc.isFinishing }
        shadowOf(host).receiveResult(open.intent, shadowOf(hmc).resultCode, shadowOf(hmc).resultIntent)
        return host
    }

    /**
     * Tapping a car in the Merlin results opens the listing detail's host on that car, which shows the
     * Merlin detail (the Merlin stock details toggle on) with the car's title and price from the back-end. Its "Value my
     * trade-in" opens the help-me-choose pages for the member's car, each answer taking its tap; when they close with its
     * make, model and year, the detail opens the trade-in valuation, which values that car.
     */
    @Test
    fun tradeInValuationValuesTheCarTheHelpMeChooseNames() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
        try {
            val host = tradeInValuation()

            val dialog = t.await(host) { t.fragment(host.supportFragmentManager, TradeInValuationDialogFragment::class.java) }!!
            val viewModel = ViewModelProvider(dialog)[TradeInValuationViewModel::class.java]
            t.settle { viewModel.valuationResult.value?.done() == true }
            assertTrue("${viewModel.valuationResult.value?.message} ${backend.requests()}", viewModel.valuationResult.value is Resource.Success)
            assertEquals("Your trade-in estimate", (viewModel.valuationResult.value as Resource.Success).data!!.items!!.single().title)

            // A car the back-end has no sales to value it by: the dialog shows the error.
            viewModel.requestValuation(TradeInValuationRequestData("Lada", "Niva", "1990", "90000"))
            t.settle { viewModel.valuationResult.value is Resource.Error }
            assertTrue("${viewModel.valuationResult.value}", viewModel.valuationResult.value is Resource.Error)
        } finally {
            EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        }
    }

    /**
     * The detail's host rebuilt by the system from its saved state (the app's process gone while the trade-in
     * valuation showed): the rebuilt valuation values the same car again.
     */
    @Test
    fun tradeInValuationValuesTheCarAgainWhenRestored() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
        try {
            val host = tradeInValuation()
            t.await(host) { t.fragment(host.supportFragmentManager, TradeInValuationDialogFragment::class.java) }
            val state = Bundle()
            controllers.first { it.get() === host }.also { controllers -= it }.pause().stop().saveInstanceState(state).destroy()

            val restored = started(Robolectric.buildActivity(MainDetailActivity::class.java, host.intent).setup(state))
            val dialog = t.await(restored) { t.fragment(restored.supportFragmentManager, TradeInValuationDialogFragment::class.java) }!!
            val viewModel = ViewModelProvider(dialog)[TradeInValuationViewModel::class.java]
            t.settle { viewModel.valuationResult.value?.done() == true }
            assertEquals("Your trade-in estimate", (viewModel.valuationResult.value as? Resource.Success)?.data?.items?.single()?.title)
        } finally {
            EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        }
    }

    /**
     * A Merlin search that finds a reported car comes with the back-end's mitigation block; the results screen opens
     * the car's mitigation page in its own screen, at the URL the block gives, and the page shows the back-end's page. Its
     * "I understand" closes the page with its result, and the results load again.
     */
    @Test
    fun mitigationPageShowsTheBackendsPageUntilUnderstood() {
        val report = """{"reason":"Asked for a deposit"}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "sollatra/v1/stock/details/SSE-AD-100117/report").post(report).build()).execute().close()
        val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
        val predicate = Base64.getUrlEncoder().encodeToString("q=(And.Service.Sollatra._.Make.Toyota.)".toByteArray())
        assertTrue((app as GlobalRetailApplication).getRouteHandler().handle(main, "listingMerlin/stock/$predicate/Listed/false/false/false/true/false", null))
        val intent = t.await(main) { shadowOf(main).peekNextStartedActivityForResult() }!!.intent
        assertEquals(MerlinMitigationActivity::class.java.name, intent.component?.className)
        assertEquals(backend.baseUrl() + "merlin/mitigation/SSE-AD-100117", intent.getStringExtra("merlin_url"))
        val activity = started(Robolectric.buildActivity(MerlinMitigationActivity::class.java, intent).setup())
        val host = activity.supportFragmentManager.fragments.single()
        var page: MerlinMitigationFragment? = null
        t.settle { host.childFragmentManager.fragments.filterIsInstance<MerlinMitigationFragment>().firstOrNull()?.also { page = it } != null }
        val viewModel = ViewModelProvider(page!!)[MerlinMitigationViewModel::class.java]
        t.settle { viewModel.mitigationFlow.value.done() }

        assertTrue("${viewModel.mitigationFlow.value}", (viewModel.mitigationFlow.value as Resource.Success).data!!.items.isNotEmpty())

        t.await(activity) { "I understand" in ComposeNodes.texts(activity) }
        ComposeNodes.tap(activity, "I understand")
        t.await(activity) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val searches = backend.requests().count { it.startsWith("POST /?") }
        shadowOf(main).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        t.await(main) { backend.requests().count { it.startsWith("POST /?") } > searches }
    }

    /** The mitigation screen started without its page's URL still loads a page and shows how that went. */
    @Test
    fun mitigationPageWithoutItsUrlStillLoads() {
        val activity = started(Robolectric.buildActivity(MerlinMitigationActivity::class.java).setup())
        val host = activity.supportFragmentManager.fragments.single()
        var page: MerlinMitigationFragment? = null
        t.settle { host.childFragmentManager.fragments.filterIsInstance<MerlinMitigationFragment>().firstOrNull()?.also { page = it } != null }
        val viewModel = ViewModelProvider(page!!)[MerlinMitigationViewModel::class.java]
        t.settle { viewModel.mitigationFlow.value.done() }

        assertTrue("${viewModel.mitigationFlow.value}", viewModel.mitigationFlow.value.done())
    }

    /**
     * While the app config turns MerlinSellLanding on, the main shell's sell tab is the Merlin sell landing, which
     * shows the back-end's landing page.
     */
    @Test
    fun merlinSellTabShowsTheLanding() {
        val on = """{"features":["MerlinSellLanding"]}""".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "__test/config").put(on).build()).execute().close()
        val config = (app as GlobalRetailApplication).appConfigManager.apply { fetch() }
        t.settle { (config.state.value as? AppConfigState.SuccessState)?.config?.isFeatureEnabled("MerlinSellLanding") == true }
        // The locator keeps the tab choice of the first test's application, which reads that application's config.
        ReflectionHelpers.setStaticField(ServiceLocator::class.java, "appUIConfigurationService", null)
        try {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            main.selectTab(1)
            t.await(main) { t.fragment(main.supportFragmentManager, MerlinSellFragment::class.java, added = true) }
            t.await(main) { "Sell your car" in ComposeNodes.texts(main) }
            assertTrue(ComposeNodes.texts(main).any { it.contains(" cars are for sale now, from ") })
            assertTrue(backend.requests().contains("GET /sell-landing"))
        } finally {
            ReflectionHelpers.setStaticField(ServiceLocator::class.java, "appUIConfigurationService", null)
        }
    }

    /** The Merlin results route, as the app's navigation routes a search, shows the cars its query finds. */
    @Test
    fun merlinResultsListTheSearch() {
        val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
        val query = "q=(And.Service.Sollatra._.Make.Toyota.)"
        val predicate = Base64.getUrlEncoder().encodeToString(query.toByteArray())
        val route = "listingMerlin/stock/$predicate/Listed/false/false/false/true/false"
        assertTrue((app as GlobalRetailApplication).getRouteHandler().handle(main, route, null))
        val results = t.await(main) { all(main.supportFragmentManager).filterIsInstance<MerlinBuyResultFragment>().singleOrNull() }!!
        assertEquals(predicate, results.requireArguments().getString("predicate"))

        t.await(main) { "9 cars for sale" in ComposeNodes.texts(main) }
        val cars = ComposeNodes.texts(main).filter { Regex("^\\d{4} ").containsMatchIn(it) }
        assertTrue("$cars", cars.isNotEmpty() && cars.all { " Toyota " in it })
        assertTrue(backend.requests().any { it.startsWith("POST /?") && it.contains("Toyota") })
    }

    /**
     * A subscribed member's search entry on the home tab opens the Merlin search (its results screen, which opens
     * the search for a first search), which shows the refinements; a refinement tapped there loads its values. Two values
     * picked there and confirmed narrow the search, and its "Show" button shows the results for them.
     */
    @Test
    fun merlinSearchRefinesTheResults() {
        UserStatusStandIn.isSubscribed = true
        try {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            val home = t.await(main) { t.fragment(main.supportFragmentManager, HomeFragment::class.java, added = true)?.takeIf { it.view != null } }!!
            // What the home's search entry does when tapped.
            home.setSectionViewActions(SectionAction.clickAction(ShowRefinementsActionVD(actionType = "showRefinements", silo = "stock")))
            t.await(main) { all(main.supportFragmentManager).filterIsInstance<MerlinBuyResultFragment>().singleOrNull() }
            val intent = t.await(main) { shadowOf(main).nextStartedActivity }!!
            assertEquals(MerlinBuySearchActivity::class.java.name, intent.component?.className)

            val search = started(Robolectric.buildActivity(MerlinBuySearchActivity::class.java, intent).setup())
            val page = t.await(search) { all(search.supportFragmentManager).filterIsInstance<MerlinBuySearchFragment>().firstOrNull() }!!
            val viewModel = ViewModelProvider(page)[MerlinBuySearchViewModel::class.java]
            t.settle { viewModel.state.value.done() }

            assertTrue("${viewModel.state.value}", viewModel.state.value is Resource.Success)
            assertTrue(backend.requests().any { it.startsWith("POST /?") && it.contains("group=refinements") })

            // The search shows the refinements; tapping one opens its select screen, which posts back to the refinement's
            // URL for its values.
            t.await(search) { "Body type" in ComposeNodes.texts(search) }
            ComposeNodes.tap(search, "Body type")
            t.settle()
            val select = t.await(search) { shadowOf(search).nextStartedActivity }!!
            assertEquals(MerlinRefinementSelectActivity::class.java.name, select.component?.className)
            val selectScreen = started(Robolectric.buildActivity(MerlinRefinementSelectActivity::class.java, select).setup())
            var options: MerlinRefinementSelectFragment? = null
            t.settle { all(selectScreen.supportFragmentManager).filterIsInstance<MerlinRefinementSelectFragment>().firstOrNull()?.also { options = it } != null }
            val selectViewModel = ViewModelProvider(options!!)[MerlinRefinementSelectViewModel::class.java]
            t.settle { selectViewModel.getBuySearch().value.done() }

            assertTrue("${selectViewModel.getBuySearch().value.message} ${backend.requests()}", selectViewModel.getBuySearch().value is Resource.Success)
            assertTrue(backend.requests().any { it.startsWith("POST /?") && it.contains("event=select-body") })

            // Each of the six body types shows once; Coupe (2) and Wagon (2) picked, the select screen's button takes them
            // back to the search, whose button shows the results for them.
            t.await(selectScreen) { "Wagon" in ComposeNodes.texts(selectScreen) }
            assertEquals(listOf("Coupe", "Hatch", "SUV", "Sedan", "Ute", "Wagon"), ComposeNodes.texts(selectScreen).filter { it in listOf("Coupe", "Hatch", "SUV", "Sedan", "Ute", "Wagon") })
            ComposeNodes.tap(selectScreen, "Coupe")
            t.await(selectScreen) { "Show 2 cars" in ComposeNodes.texts(selectScreen) }
            ComposeNodes.tap(selectScreen, "Wagon")
            t.await(selectScreen) { "Show 4 cars" in ComposeNodes.texts(selectScreen) }
            ComposeNodes.tap(selectScreen, "Show 4 cars")
            t.await(selectScreen) { selectScreen.isFinishing }
            shadowOf(search).receiveResult(select, shadowOf(selectScreen).resultCode, shadowOf(selectScreen).resultIntent)
            t.await(search) { ComposeNodes.texts(search).containsAll(listOf("4 cars for sale", "Body type: Coupe, Wagon")) }
            assertEquals(listOf("4 cars for sale"), ComposeNodes.texts(search).filter { it.endsWith(" cars for sale") })
            ComposeNodes.tap(search, "Show 4 cars")
            t.await(search) { search.isFinishing }
            shadowOf(main).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
            t.await(main) { "4 cars for sale" in ComposeNodes.texts(main) }
        } finally {
            UserStatusStandIn.isSubscribed = false
        }
    }

    /**
     * A visitor's "Save this car" on the Merlin detail (a car tapped in the Merlin results) starts a member journey:
     * its sheet shows the journey's page from the back-end.
     */
    @Test
    fun memberJourneyActionOpensTheJourneysPage() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)
        try {
            val main = started(Robolectric.buildActivity(MainActivity::class.java).setup())
            val predicate = Base64.getUrlEncoder().encodeToString("q=(And.Service.Sollatra._.Make.Toyota.)".toByteArray())
            assertTrue((app as GlobalRetailApplication).getRouteHandler().handle(main, "listingMerlin/stock/$predicate/Listed/false/false/false/true/false", null))
            t.await(main) { "9 cars for sale" in ComposeNodes.texts(main) }
            ComposeNodes.tap(main, ComposeNodes.texts(main).first { Regex("^\\d{4} ").containsMatchIn(it) })
            val host = started(Robolectric.buildActivity(MainDetailActivity::class.java, t.await(main) { shadowOf(main).nextStartedActivity }!!).setup())
            t.await(host) { "Save this car" in ComposeNodes.texts(host) }
            ComposeNodes.tap(host, "Save this car")
            val sheet = t.await(host) { all(host.supportFragmentManager).firstOrNull { it.tag == "MerlinMemberJourneyDialogFragment" } }!!
            val viewModel = ViewModelProvider(sheet)[MerlinMemberJourneyViewModel::class.java]
            t.settle { viewModel.state.value.done() }

            assertTrue("${viewModel.state.value.message} ${backend.requests()}", viewModel.state.value is Resource.Success)
            assertTrue(backend.requests().contains("GET /merlin/member-journey/join"))
        } finally {
            EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        }
    }
}
