package au.com.sollatra.buyingmodule.ui.stock

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.buying.BuyingGlobals
import app.buying.injection.BuyingComponent
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.commonResources.ResourceState
import au.com.sollatra.buyingmodule.ui.stock.detail.call.RequestCallbackSheet
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.action.showprivatesellernumber.ShowPrivateSellerNumberActionVD
import au.com.sollatra.retailbasemodule.data.api.model.privateseller.number.request.PrivateSellerNumberRequest
import au.com.sollatra.testing.DebugStartApp
import enquiryrequest.EnquiryDataParams
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment
import au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchViewModel
import au.com.sollatra.buyingmodule.ui.stock.refine.viewmodel.RefinementViewModel
import au.com.sollatra.globalapp.di.component.createGalleryPhotoViewModel
import au.com.sollatra.globalapp.di.component.createSortMethodViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource
import java.time.Duration

/**
 * The classic stock screens through the view models they take from the app's components (the buying
 * component's factories and the app component's Hilt view model makers), on the stand-in back-end.
 */
@RunWith(RobolectricTestRunner::class)
class StockViewModelsTest {

    private val backend get() = ApplicationProvider.getApplicationContext<DebugStartApp>().backend!!
    private lateinit var app: Application
    private lateinit var component: BuyingComponent

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The version of an installed build (the API paths carry it).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        // The buying component as the app's start made it.
        component = BuyingGlobals.getSearchState() as BuyingComponent
    }

    /** Runs the main looper while the network answers, until [value] gives a success. */
    private fun <T> success(value: () -> Resource<T>?): T {
        repeat(150) {
            (value() as? Resource.Success<T>)?.let { return it.data!! }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("no answer: ${value()}")
    }

    /** The refine screen's view model (the select screen's factory) counts and marks what the search picks. */
    @Test
    fun refinementsFollowTheSearch() {
        val select = SelectStockActivity().also { component.injectSelectStockActivity(it) }
        val viewModel = select.viewModelFactory.create(RefinementViewModel::class.java)
        viewModel.navigationType = "stock"
        viewModel.updatePredicate("(And.Service.Sollatra._.Make.Toyota.)")
        viewModel.fetchData(true)

        val view = success { viewModel.getViewState().value }
        assertEquals("Show 9 results", view.doneButtonViewData?.title)
        val makes = view.result!!.first { it.categoryData?.name == "Make" }
        assertEquals("Toyota", makes.categoryItemData?.name)
    }

    /** The location search (its fragment's factory, the location repository) lists the suburbs that match. */
    @Test
    fun locationSearchListsTheMatchingSuburbs() {
        val fragment = LocationSearchFragment().also { component.injectLocationSearchFragment(it) }
        val viewModel = fragment.viewModelFactory.create(LocationSearchViewModel::class.java)
        viewModel.searchLocation("Bondi")

        val results = success { viewModel.locationSearchResults.value }.resultLocationSearch
        assertEquals(listOf("Bondi"), results.map { it.name })
    }

    /** A protected sort asks a signed-out member to sign in, with the sort sheet's prompt from the back-end. */
    @Test
    fun protectedSortPromptsToSignIn() {
        val sort = createSortMethodViewModel(app)
        sort.getPromptDialogSort()

        val prompt = success { sort.promptLiveData.value }!!
        assertEquals("Sign in to use this sort", prompt.title)
        assertEquals(listOf("Sign in", "Join now"), prompt.buttons!!.map { it.text })
    }

    /** The photo gallery's view model shows the listing's photos in one tab. */
    @Test
    fun galleryShowsTheListingsPhotos() {
        val viewModel = createGalleryPhotoViewModel()
        viewModel.loadMediaGallery(backend.baseUrl() + "sollatra/v1/stock/gallery/SSE-AD-100100", "stock", null)

        val tab = success { viewModel.mediaGalleryLiveData.value }!!.tabs!!.single()
        assertTrue(tab.sectionsByPosition[0]!!.single().items!!.isNotEmpty())
    }

    /** The call sheets' view model (the call-back sheet's factory) sends a call-back request and reveals a seller's number. */
    @Test
    fun callBackIsSentAndTheNumberRevealed() {
        val sheet = RequestCallbackSheet().also { component.injectStockDetailPage(it) }
        val viewModel = sheet.viewModelFactory.create(EnquiryViewModel::class.java)
        viewModel.postRequestCallback("SSE-AD-100100", EnquiryDataParams(name = "Alice", phoneNumber = "0400111222", isCallBack = true))
        repeat(100) { if (viewModel.callbackResult.value?.status == ResourceState.LOADING) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(ResourceState.SUCCESS, viewModel.callbackResult.value?.status)
        assertTrue(backend.requests().any { it.startsWith("POST /") && it.contains("/enquiry/SSE-AD-100100") })

        viewModel.requestPrivateSellerNumber(PrivateSellerNumberRequest("sollatra", "v1", "SSE-AD-100100", null, "token"), ButtonViewData())
        val answer = success { viewModel.privateSellerNumberResult.value?.getContent() }
        assertTrue((answer!!.action as ShowPrivateSellerNumberActionVD).number!!.isNotEmpty())
    }
}
