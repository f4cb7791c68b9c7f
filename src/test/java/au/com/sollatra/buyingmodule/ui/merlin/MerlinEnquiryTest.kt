package au.com.sollatra.buyingmodule.ui.merlin

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.navigation3.Route2
import au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.ComposeNodes
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import storage.EnvironmentStore
import java.time.Duration

/**
 * The Merlin listing detail's "Enquire" and "Show number", on the HiLux's detail as the app opens a
 * listing's detail with the Merlin stock details toggle on, on the stand-in back-end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class MerlinEnquiryTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true, freshDispatcher = true)
    private val t get() = rule.t
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun merlinDetail() = EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", true)

    @After
    fun tearDown() {
        EnvironmentStore.setFeatureOverride("MerlinStockDetails", "DEBUG", false)
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The HiLux's Merlin detail, opened through the app's listing-detail route. */
    private fun hiluxDetail(): MainDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { controllers += it }.get()
        t.app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            putExtra("mainActionType", MainDetailsModel(productUniqueID = "SSE-AD-100117", productType = "stock"))
        }
        val host = Robolectric.buildActivity(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().also { controllers += it }.get()
        t.await(host) { "2017 Toyota HiLux SR5" in ComposeNodes.texts(host) }
        return host
    }

    /** Types [text] into the form's text field [field] (its field id) under [root]. */
    private fun type(root: View, field: String, text: String) {
        fun editable(n: SemanticsNode): SemanticsNode? = n.takeIf { SemanticsActions.SetText in it.config } ?: n.children.firstNotNullOfOrNull(::editable)
        val node = ComposeNodes.nodes(root).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == field }?.let(::editable)
            ?: throw AssertionError("no field $field: ${ComposeNodes.texts(root)}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        t.settle()
    }

    /**
     * "Enquire" opens the enquiry form on its page; the form sent with a malformed email comes back with the email's
     * message and nothing is stored; sent again with a good email, the enquiry is stored for the seller and the form
     * thanks the member.
     */
    @Test
    fun enquiryFormRefusesAMalformedEmailThenSendsTheEnquiry() {
        val host = hiluxDetail()
        ComposeNodes.tap(host, "Enquire")
        val form = t.await(host) {
            t.fragment(host.supportFragmentManager, MerlinEnquiryFormFragment::class.java)?.dialog?.window?.decorView
                ?.takeIf { "Send enquiry" in ComposeNodes.texts(it) }
        }!!
        assertTrue(ComposeNodes.texts(form).toString(), "Enquire about the 2017 Toyota HiLux SR5" in ComposeNodes.texts(form))

        type(form, "FullNameInput", "Sam Buyer")
        type(form, "EmailInput", "sam@example")
        type(form, "MessageInput", "Is it still for sale?")
        ComposeNodes.tap(form, "Send enquiry")
        t.await(host) { "Enter a valid email address" in ComposeNodes.texts(form) }
        assertEquals("[]", t.backend.getText("__test/events?kind=enquiry"))

        type(form, "EmailInput", "sam@example.com")
        ComposeNodes.tap(form, "Send enquiry")
        t.await(host) { "Thanks for your enquiry" in ComposeNodes.texts(form) }
        val stored = t.backend.getText("__test/events?kind=enquiry")
        assertTrue(stored, "\"listingId\":\"SSE-AD-100117\"" in stored && "\"email\":\"sam@example.com\"" in stored && "Is it still for sale?" in stored)
    }

    /**
     * "Show number" asks for the member's mobile, texts it a code (the stand-in logs it); a wrong code is refused, the
     * right one shows the seller's number, whose call action opens the dialler on it.
     */
    @Test
    fun showNumberRefusesAWrongCodeThenDialsTheSeller() {
        val host = hiluxDetail()
        ComposeNodes.tap(host, "Show number")
        fun sheet(text: String) = t.await(host) {
            ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.lastOrNull { text in ComposeNodes.texts(it) }
        }!!
        type(sheet("Send code"), "MobileInput", "0400 111 222")
        ComposeNodes.tap(sheet("Send code"), "Send code")
        val code = t.await(host) { Regex("SMS 0400 111 222 code (\\d{6})").find(t.backend.requests().joinToString("\n"))?.groupValues?.get(1) }!!

        type(sheet("Enter the code we sent to 0400 111 222"), "CodeInput", if (code == "000000") "111111" else "000000")
        ComposeNodes.tap(sheet("Verify"), "Verify")
        type(sheet("The code you entered is incorrect"), "CodeInput", code)
        ComposeNodes.tap(sheet("Verify"), "Verify")
        ComposeNodes.tap(sheet("03 9000 1102"), "Call 03 9000 1102")
        val dial = t.await(host) { generateSequence { shadowOf(host).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL } }!!
        assertEquals("tel:0390001102", dial.dataString)
    }
}
