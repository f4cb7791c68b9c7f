/*
 * Checks that, on a configuration with a smallest width of 600dp, the stock detail screen opened
 * through the MainDetailStock route shows a view whose data binding is StockDetailsBinding. It
 * also checks that the screen loads the listing it was asked for. The main activity is only the
 * context that routing starts from. The intent it records is then built into the real
 * MainDetailActivity. The detail's view model is fetched with the fragment as owner and the
 * fragment's own factory, so the test reads the fragment's own load result.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.buying.binding.StockDetailsBinding
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import com.sollatra.au.globalmembershipmodule.ui.await
import deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import resource.Resource

/** The listing detail on a tablet: the detail route's screen binds the sw600dp layout through StockDetailsBinding. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw600dp")
class StockDetailTabletTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true)

    @Test
    fun tabletDetailBindsItsOwnLayout() {
        val app = rule.t.app
        // The main activity is only created, not started or resumed. It is enough to route from,
        // and it is destroyed last.
        val mainController = Robolectric.buildActivity(MainActivity::class.java, DeepLinkRouter.createIntent(app, "app://globalapp/MainActivity", null, null)).create()
        val main = mainController.get()
        // Routing from the main activity starts nothing in Robolectric; it only records the
        // intent, which is picked up as nextStartedActivity below.
        app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            // The id set here is the one the loaded result must carry in the final assertion.
            putExtra("mainActionType", MainDetailsModel(productUniqueID = "SSE-AD-100100", productType = "stock"))
        }
        val controller = Robolectric.buildActivity(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val host = controller.get()
        // The cast throws if the detail container holds any other fragment, which fails the test
        // early.
        val detail = host.supportFragmentManager.findFragmentById(R.id.fragmentContainerDetail) as StockDetailFragment
        // The sw600dp qualifier in the Config makes resource lookup choose the tablet layout, so
        // the binding type shows which layout was inflated.
        assertTrue(DataBindingUtil.getBinding<ViewDataBinding>(detail.requireView()) is StockDetailsBinding)
        val viewModel = ViewModelProvider(detail, detail.viewModelFactory)[StockDetailViewModel::class.java]
        // The block stays null until the LiveData holds a Success, and the !! fails the test if no
        // data arrives.
        val result = await(host, rule.t.backend::requests) { (viewModel.detailResultLiveData.value as? Resource.Success)?.data }!!
        assertEquals("SSE-AD-100100", result.id)
        controller.pause().stop().destroy()
        mainController.destroy()
    }
}
