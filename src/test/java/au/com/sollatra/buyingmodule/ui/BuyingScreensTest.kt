/*
 * Robolectric tests reach the buying screens from a MainActivity that is only created, built from
 * the same DeepLinkRouter intent the splash uses. Navigation calls such as the router's
 * routeToActivity and openUrl only record the intent they start. Each test takes that intent from
 * the activity's shadow and launches the target itself with Robolectric.buildActivity. The detail
 * test waits on StockDetailViewModel's LiveData until it holds a success. The two web view tests
 * idle the main looper, locate the WebView with the recursive find, and check the address it
 * loaded or how the activity finishes.
 */
package au.com.sollatra.buyingmodule.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.openUrl
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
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
import resource.Resource
import java.time.Duration

/**
 * The buying screens as the main shell reaches them (the detail route, the web view route), against the
 * stand-in back-end (the saved tab: SavedCarsTest).
 */
@RunWith(RobolectricTestRunner::class)
class BuyingScreensTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    /** A listing opened on the route main_detail_stock shows its detail. */
    @Test
    fun listingDetailOpensOnItsRoute() {
        val main = mainShell()
        // The product id passed in the extra is the same id the result must carry at the end of
        // the test.
        app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            putExtra("mainActionType", MainDetailsModel(productUniqueID = "SSE-AD-100100", productType = "stock"))
        }
        // nextStartedActivity hands back the recorded intent, or null if none was started. The
        // safe calls turn a missing intent into a failed assertion, not a crash.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MainDetailActivity::class.java.name, intent?.component?.className)

        // Replaying the recorded intent gives the new activity the same extras the router
        // attached.
        val host = Robolectric.buildActivity(MainDetailActivity::class.java, intent).setup().get()
        val detail = host.supportFragmentManager.findFragmentById(R.id.fragmentContainerDetail) as StockDetailFragment
        // Using the fragment as owner together with its own factory returns the view model
        // instance the fragment already uses.
        val viewModel = ViewModelProvider(detail, detail.viewModelFactory)[StockDetailViewModel::class.java]
        // Loading or error values map to null and keep the wait going. Only Resource.Success hands
        // back its data.
        val result = await(host, backend::requests) { (viewModel.detailResultLiveData.value as? Resource.Success)?.data }!!
        assertEquals("SSE-AD-100100", result.id)
        assertTrue(result.sections.orEmpty().isNotEmpty())
    }

    /** A web page the app opens in-app goes to the web view route, which loads it. */
    @Test
    fun webPageOpensInTheInAppWebView() {
        val main = mainShell()
        val url = "https://www.sollatra.example/help/contact-us"
        main.openUrl(url)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent?.component?.className)

        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Idling the main looper for 500 ms runs the activity's queued main-thread work, so the
        // WebView is in place and has been given its address.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val view = find(web.window.decorView) { it is WebView } as WebView
        // The shadow records the last address passed to the WebView instead of loading it over the
        // network.
        assertEquals(url, shadowOf(view).lastLoadedUrl)
    }

    /** A web view opened for a result returns the address it reaches under its finish segment, and closes. */
    @Test
    fun theFinishAddressIsReturnedAndTheWebViewCloses() {
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("url", "https://www.sollatra.example/pay").putExtra("finishUrlSegment", "https://www.sollatra.example/done")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val view = find(web.window.decorView) { it is WebView } as WebView
        // This address is the finish segment followed by a query string. The test expects the full
        // address, query included, in the result.
        val done = "https://www.sollatra.example/done?ok=1"
        // A hand-built request is fed straight to the page client, because no page actually
        // navigates under Robolectric.
        view.webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(done)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // Finishing and the result are checked right after the call, with no idling in between.
        assertTrue(web.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(web).resultCode)
        assertEquals(done, shadowOf(web).resultIntent.getStringExtra("url"))
    }

    /** The main shell as the splash opens it (created; its home tab waits on the session service to draw). */
    private fun mainShell(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, DeepLinkRouter.createIntent(app, "app://globalapp/MainActivity", null, null)).create().get()

    /**
     * A depth-first, pre-order search: the view itself is checked before its children, and the
     * first match in child order wins.
     */
    private fun find(view: View, match: (View) -> Boolean): View? {
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
