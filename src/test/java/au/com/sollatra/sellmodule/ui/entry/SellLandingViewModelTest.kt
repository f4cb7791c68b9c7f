/*
 * Tests the landing page view model against a stub back-end started fresh for each test, so every
 * page comes over HTTP from a server with no state left from an earlier test. load starts a fetch,
 * then advances the main looper until the page state leaves Loading. nextEvent drains the looper,
 * then takes the pending navigation event. A manage-ads link handled before any page exists is
 * held back until the page state holds a manage item and retryPendingNavigation runs.
 */
package au.com.sollatra.sellmodule.ui.entry

import android.os.Looper
import app.sell.module.core.feature.landing.data.remote.mapper.model.SellLandingPageMapper
import app.sell.module.core.feature.landing.domain.usecase.GetSellLandingPageUseCase
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.resource.Resource2 as Resource
import au.com.sollatra.sellmodule.ui.entry.event.SellLandingEvent
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageData
import au.com.sollatra.sellmodule.ui.landingPage.model.LandingPageItem
import au.com.sollatra.sellmodule.ui.landingPage.model.ManageItemAction
import au.com.sollatra.sellmodule.ui.landingPage.model.SollatraItemAction
import au.com.sollatra.stub.backend.StubBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The legacy sell landing page: loaded from the seller API, its items turned into navigation. */
@RunWith(RobolectricTestRunner::class)
class SellLandingViewModelTest {

    private lateinit var backend: StubBackend
    private val viewModel = SellLandingViewModel(GetSellLandingPageUseCase(), SellLandingPageMapper())

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
    }

    @After
    fun tearDown() = backend.stop()

    private fun load(url: String): Resource<LandingPageData?>? {
        viewModel.loadLandingPage(url)
        // At most 150 rounds of 20 ms real sleep and 100 ms of looper clock, about 3 s of wall
        // time, so the network thread can answer; on timeout the state is returned as it stands,
        // possibly still Loading.
        repeat(150) {
            if (viewModel.pageStateLiveData.value !is Resource.Loading) return viewModel.pageStateLiveData.value
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return viewModel.pageStateLiveData.value
    }

    private fun nextEvent(): SellLandingEvent? {
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.eventsLiveData.value?.getContentIfNotHandled()
    }

    @Test
    fun theLandingPageLoadsFromTheSellerApiAndItsCreateItemOpensTheWizard() {
        val page = (load(backend.baseUrl() + "seller/api/v1/landing") as Resource.Success).data
        assertEquals("Sell your car", page?.toolbarTitle)
        val create = page?.items?.single()
        assertEquals("Create an ad", create?.title)
        assertTrue(create?.action is SollatraItemAction)
        viewModel.handleLandingItem(create)
        assertEquals(SellLandingEvent.OpenSellFlowWizard, nextEvent())

        // The same view model is reused after a success, so this checks that an unknown path
        // replaces the loaded page with an Error state.
        assertTrue(load(backend.baseUrl() + "seller/api/v1/no-such-page") is Resource.Error)
    }

    @Test
    fun aManageAdsLinkWaitsForThePageThenOpensManageAds() {
        viewModel.handleNavigation(ActionViewData(actionType = "showManageAds"))
        assertNull(nextEvent())
        val manage = LandingPageItem(title = "Manage my ads", action = ManageItemAction("manageAds", null))
        // The null item checks that null entries in the item list are passed over when the manage
        // action is looked up.
        viewModel.pageStateLiveData.value = Resource.Success(LandingPageData(items = listOf(null, manage)))
        viewModel.retryPendingNavigation()
        assertEquals(SellLandingEvent.OpenManageAds, nextEvent())
        // An action type with no matching page item leaves no new event.
        viewModel.handleNavigation(ActionViewData(actionType = "somethingElse"))
        assertNull(nextEvent())
    }
}
