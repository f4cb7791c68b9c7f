package au.com.sollatra.buyingmodule.ui.stock.detail

import android.Manifest
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.RequestCallbackDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.DebugStartApp
import com.sollatra.au.globalmembershipmodule.ui.await
import deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPopupMenu
import session.SessionProvider
import storage.EnvironmentStore
import java.time.Duration

/**
 * The listing detail's enquiry bar (route main_detail_stock): call a dealer, ask for a call back, reveal a private
 * seller's number to a mobile verified by SMS (the enquiry's SMS step).
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailCallTest {

    private val app get() = ApplicationProvider.getApplicationContext<DebugStartApp>()
    private val backend get() = app.backend!!

    @Before
    fun setUp() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false) // the classic listing detail
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
    }

    /** Opens [networkId]'s detail from the main shell on its route; answers its enquiry bar once it shows. */
    private fun enquiryBar(networkId: String): Pair<MainDetailActivity, LinearLayout> {
        val main = Robolectric.buildActivity(MainActivity::class.java, DeepLinkRouter.createIntent(app, "app://globalapp/MainActivity", null, null)).create().get()
        app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            putExtra("mainActionType", MainDetailsModel(productUniqueID = networkId, productType = "stock"))
        }
        val host = Robolectric.buildActivity(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val bar = await(host, backend::requests) { host.findViewById<LinearLayout>(R.id.detailEnquiryButtonsContainer)?.takeIf { it.childCount > 0 } }!!
        // The bar's buttons take one tap a second (the clock starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return host to bar
    }

    @Test
    fun dealerIsCalledAndACallBackRequested() {
        val (host, bar) = enquiryBar("SSE-AD-100100")
        assertEquals(listOf("Call", "Request a call back", "Email"), (0 until bar.childCount).map { (bar.getChildAt(it) as Button).text.toString() })

        // Call: the call options name the dealer's number; calling opens the dialler on it.
        bar.getChildAt(0).performClick()
        val options = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals("Call 02 9000 1101", options.menu.getItem(0).title.toString())
        shadowOf(options).onMenuItemClickListener.onMenuItemClick(options.menu.getItem(0))
        assertEquals("tel:02 9000 1101", shadowOf(host).nextStartedActivity.data.toString())

        // Request a call back: the form is sent to the listing's enquiry endpoint.
        bar.getChildAt(1).performClick()
        val detail = host.supportFragmentManager.findFragmentById(R.id.fragmentContainerDetail) as StockDetailFragment
        val form = await(host) { detail.childFragmentManager.fragments.filterIsInstance<RequestCallbackDialogFragment>().firstOrNull()?.view }!!
        // The disclaimer's privacy link opens the config's privacy page.
        val legal = form.findViewById<TextView>(R.id.requestCallbackDisclaimers)
        (legal.text as Spanned).getSpans(0, legal.text.length, ClickableSpan::class.java).first().onClick(legal)
        assertEquals(backend.baseUrl() + "web/privacy", shadowOf(host).nextStartedActivity.data.toString())
        form.findViewById<EditText>(R.id.requestCallbackNameValueEdit).setText("Alice")
        form.findViewById<EditText>(R.id.requestCallbackPhoneValueEdit).setText("0400111222")
        form.findViewById<Button>(R.id.requestCallbackBtn).performClick()
        await(host, backend::requests) { backend.requests().any { it.startsWith("POST ") && it.contains("/enquiry/SSE-AD-100100") } }
    }

    @Test
    fun privateSellersNumberIsRevealedToAVerifiedMobile() {
        val (host, bar) = enquiryBar("SSE-AD-100151")
        assertEquals(listOf("Show number", "Email"), (0 until bar.childCount).map { (bar.getChildAt(it) as Button).text.toString() })

        // No mobile of the caller is verified yet: the seller-number answer holds no number, so the SMS steps open.
        bar.getChildAt(0).performClick()
        val started = await(host, backend::requests) {
            shadowOf(host).nextStartedActivityForResult?.takeIf { it.intent.component?.className == EnquiryActivity::class.java.name }
        }!!
        val verify = Robolectric.buildActivity(EnquiryActivity::class.java, started.intent).setup().get()
        // The terms link carries the environment and no session credential.
        val terms = await(verify) { verify.findViewById<TextView>(R.id.tv_terms_condition)?.takeIf { it.text.isNotEmpty() } }!!
        (terms.text as Spanned).getSpans(0, terms.text.length, ClickableSpan::class.java).single().onClick(terms)
        assertEquals("https://www.example.com/terms?env=" + SessionProvider.getSession(app)?.environment, shadowOf(verify).nextStartedActivity.data.toString())
        await(verify) { verify.findViewById<EditText>(R.id.et_input) }!!.setText("0400 111 222")
        verify.findViewById<Button>(R.id.button_send).performClick()
        // The stand-in logs the code it "sent"; the code step asks for it.
        val sms = await(verify, backend::requests) { backend.requests().lastOrNull { it.startsWith("SMS 0400 111 222 code ") } }!!
        await(verify) { verify.findViewById<Button>(R.id.button_send)?.takeIf { it.text == "Verify" } }!!
        verify.findViewById<EditText>(R.id.et_input).setText(sms.substringAfterLast(' '))
        verify.findViewById<Button>(R.id.button_send).performClick()
        await(verify, backend::requests) { verify.isFinishing }

        // The verified mobile gets the number: the call options offer it.
        shadowOf(host).receiveResult(started.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        val options = await(host, backend::requests) { ShadowPopupMenu.getLatestPopupMenu() }!!
        assertEquals("Call 0412000001", options.menu.getItem(0).title.toString())
        assertEquals(2, backend.requests().count { it.contains("/SSE-AD-100151/seller-number") })
    }
}
