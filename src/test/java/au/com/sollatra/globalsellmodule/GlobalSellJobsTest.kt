package au.com.sollatra.globalsellmodule

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData
import au.com.sollatra.globalsellmodule.ui.activity.GlobalSellFlowActivity
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerRegistrationCarViewComponent
import au.com.sollatra.globalsellmodule.util.PostCodeItem
import au.com.sollatra.globalsellmodule.ui.fragment.AdEditSummaryComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.AdRatingComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.NewGlobalSellComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.PaymentWebViewFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCashFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteComposeFragment
import au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragment
import au.com.sollatra.globalsellmodule.ui.fragment.ShowManageAdsComposeFragment
import au.com.sollatra.testing.TestAppRule
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import com.sollatra.au.globalmembershipmodule.ui.profile.ShadowWebSettingsCompat
import deeplink.DeepLinkRouter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The sell tab and the sell flow (globalsellmodule) as it opens it, against the stand-in back-end: the
 * manage-my-ads list (hide and show), creating an ad through the wizard and paying for an ad. The member signs in
 * through the app's own sign-in screen first. Native graphics: the Compose screens measure their text as on a device,
 * in a Robolectric sandbox of their own. The web payment screen sets the web view's darkening, which the host's missing
 * WebView package can't (ShadowWebSettingsCompat leaves it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowWebSettingsCompat::class], instrumentedPackages = ["androidx.webkit"])
class GlobalSellJobsTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true, snapshots = true)
    private val t get() = rule.t
    private val backend get() = t.backend
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val app get() = t.app

    @After
    fun tearDown() {
        // The screens close and the looper runs out their last frames: Compose's UI dispatcher, shared by the tests
        // of this sandbox, must not keep a frame or dispatch pending that the next test's looper never runs.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        repeat(20) { t.step() }
    }

    /**
     * Manage my ads lists the member's ads; hiding one, showing it again, editing its price on its details form
     * (filled with the ad's values, opened from the ad's edit summary; a bad year or price is refused), adding an extra on its upsell page (from the summary's
     * extras) and marking it sold change it on the back-end; its
     * ad quality screen, and the ad quality tab of its manage-an-ad screen, show its rating.
     */
    @Test
    fun manageMyAdsHidesShowsEditsAndSellsAnAd() {
        signIn()
        val flow = manageMyAds()
        await(flow) { "2017 Volkswagen Golf Life" in texts(flow) }
        assertTrue(texts(flow).toString(), "Your ads" in texts(flow) && "Show" !in texts(flow))

        tap(flow, "Hide")
        await(flow) { adverts().count { it["hidden"].asBoolean } == 1 }
        // The list, opened again, offers to show the hidden ad.
        val again = manageMyAds()
        await(again) { "Show" in texts(again) }
        tap(again, "Show")
        await(again) { adverts().none { it["hidden"].asBoolean } }
        // The ad's quality rating (all its photos and a description) on the sell flow's ad quality screen.
        val quality = manageMyAds()
        await(quality) { "Ad quality" in texts(quality) }
        tap(quality, "Ad quality")
        await(quality) { "100%" in texts(quality) }
        assertTrue(shown(quality).toString(), shown(quality).any { it is AdRatingComposeFragment })
        // "Manage this ad" opens the sell flow on the ad's tabs (ShowManageAdsComposeFragment): the edit summary's tab first,
        // then its ad quality tab.
        val manage = manageMyAds()
        await(manage) { "Manage this ad" in texts(manage) }
        tap(manage, "Manage this ad")
        val tabs = open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(manage)))
        await(tabs, drawn = true) { shown(tabs).any { it is ShowManageAdsComposeFragment } && "Details" in texts(tabs) }
        tap(tabs, "Ad quality")
        await(tabs, drawn = true) { "100%" in texts(tabs) }
        val last = manageMyAds()
        await(last) { "2017 Volkswagen Golf Life" in texts(last) }
        assertFalse("Show" in texts(last))
        // Edit opens the sell flow on the ad's edit summary; its details open the details form, whose save shows the
        // summary again with the new price.
        tap(last, "Edit")
        val summary = open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(last)))
        await(summary, drawn = true) { "$39,600 · 105,071 km" in texts(summary) }
        assertTrue(shown(summary).toString(), shown(summary).single() is AdEditSummaryComposeFragment)
        tap(summary, "Details")
        await(summary, drawn = true) { "Edit 2017 Volkswagen Golf Life" in texts(summary) }
        // A year out of range and a price that is not whole dollars are refused with their messages, and change nothing.
        type(summary, "2017", "12,5OO")
        tap(summary, "Save")
        await(summary, drawn = true) { "Enter a valid year" in texts(summary) }
        type(summary, "12,5OO", "2017")
        type(summary, "39600", "17.2k")
        buttonLock()
        tap(summary, "Save")
        await(summary, drawn = true) { "Enter the price in whole dollars" in texts(summary) }
        adverts().single { it["model"].asString == "Golf" }.let { assertEquals(2017, it["year"].asInt); assertEquals(39600, it["price"].asInt) }
        type(summary, "17.2k", "19000")
        buttonLock()
        tap(summary, "Save")
        await(summary, drawn = true) { "$19,000 · 105,071 km" in texts(summary) && shown(summary).any { it is AdEditSummaryComposeFragment } }
        assertEquals("Golf", adverts().single { it["price"].asInt == 19000 }["model"].asString)
        // Its extras open the sell flow's upsell page; an extra switched on there is added to the ad (the page, answered
        // again, lists it), and Done goes back to the summary.
        tap(summary, "Extras")
        await(summary, drawn = true) { shown(summary).any { it is SellerCreateAdUpsellComposeFragment } && "Feature your ad" in texts(summary) }
        nodes(summary).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        await(summary, drawn = true) { "Extras on this ad: Feature your ad" in texts(summary) }
        tap(summary, "Done")
        await(summary, drawn = true) { shown(summary).any { it is AdEditSummaryComposeFragment } }
        // Marked as sold, the ad moves to the list's sold group.
        val list = manageMyAds()
        await(list) { "Mark as sold" in texts(list) }
        tap(list, "Mark as sold")
        await(list) { adverts().any { it["sold"].asBoolean } }
        val sold = manageMyAds()
        await(sold) { "Sold" in texts(sold) }
    }

    /**
     * The manage-an-ad tabs turned to their next page (as a swipe turns it) load that page's tab, the ad quality tab's
     * rating; turned back, the tab row marks the first tab selected again.
     */
    @Test
    fun turningTheManageAnAdTabsPageLoadsThatTab() {
        signIn()
        val ads = manageMyAds()
        await(ads) { "Manage this ad" in texts(ads) }
        tap(ads, "Manage this ad")
        val tabs = open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(ads)))
        await(tabs, drawn = true) { shown(tabs).any { it is ShowManageAdsComposeFragment } && "Details" in texts(tabs) }
        val pager = { nodes(tabs).first { it.config.getOrNull(SemanticsActions.PageRight) != null || it.config.getOrNull(SemanticsActions.PageLeft) != null } }
        val selected = { tab: String -> nodes(tabs).any { it.config.getOrNull(SemanticsProperties.Selected) == true && tab in subtreeTexts(it) } }
        pager().config[SemanticsActions.PageRight].action!!.invoke()
        await(tabs, drawn = true) { "100%" in texts(tabs) && selected("Ad quality") }
        pager().config[SemanticsActions.PageLeft].action!!.invoke()
        await(tabs, drawn = true) { selected("Edit") }
    }

    /** The main shell's sell tab shows the sell page; its tiles open the create-ad wizard and the member's ads. */
    @Test
    fun sellTabOpensTheWizardAndManageMyAds() {
        signIn()
        val main = open(Robolectric.buildActivity(MainActivity::class.java))
        main.selectTab(1)
        await(main) { "Manage my ads" in texts(main) }
        while (shadowOf(main).nextStartedActivity != null) { }

        tap(main, "Create an ad")
        val wizard = open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(main)))
        await(wizard) { "Tell us about your car" in texts(wizard) }
        tap(main, "Manage my ads")
        val ads = open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(main)))
        await(ads) { "2017 Volkswagen Golf Life" in texts(ads) }
    }

    /** The sell flow's activity as the screen starts it next (other activities started meanwhile are passed over). */
    private fun startedFlow(activity: Activity): Intent = await(activity) {
        generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == GlobalSellFlowActivity::class.java.name }
    }!!

    /**
     * The wizard's details, photos, summary and package steps create the ad on the back-end, awaiting payment;
     * the photo picked on the device is uploaded and kept with the ad; the premium package picked is the price to pay.
     */
    @Test
    fun createAnAdThroughTheWizard() {
        val flow = detailsStep("Year" to "2019", "Odometer (km)" to "40000")
        await(flow) { "Add photos of 2019 Toyota Corolla" in texts(flow) }
        pickPhoto(flow)
        tap(flow, "Continue")
        await(flow) { "$21,000 · 40,000 km" in texts(flow) }
        assertTrue("1 photos" in texts(flow))
        tap(flow, "Choose a package")
        await(flow) { "Premium ad" in texts(flow) }
        tap(flow, "$95")
        await(flow) { "Pay $95" in texts(flow) }

        val ad = adverts().single { it["make"].asString == "Toyota" }
        assertEquals("Corolla", ad["model"].asString)
        assertEquals(21000, ad["price"].asInt)
        assertEquals("PendingPayment", ad["status"].asString)
        assertFalse(ad["paid"].asBoolean)
        val photo = ad["photos"].asJsonArray.single().asString
        assertTrue(photo, backend.requests().any { it.startsWith("POST /uploads/" + photo.substringAfterLast('/').removeSuffix(".png")) })
    }

    /**
     * The sell flow's post address page: the sticker package asks where to post the stickers (SellerCreateAdPostAddressPageFragment);
     * the postcode field suggests the postcode's suburbs; the address sent is kept with the ad and the ad's payment page follows, at the package's price.
     */
    @Test
    fun stickerPackageAsksWhereToPostTheStickersBeforePayment() {
        val flow = detailsStep("Year" to "2019", "Odometer (km)" to "40000")
        await(flow) { "Add photos of 2019 Toyota Corolla" in texts(flow) }
        pickPhoto(flow)
        tap(flow, "Continue")
        await(flow) { "$21,000 · 40,000 km" in texts(flow) }
        tap(flow, "Choose a package")
        await(flow) { "Sticker ad" in texts(flow) }
        tap(flow, "$75")
        await(flow) { shown(flow).any { it is SellerCreateAdPostAddressPageFragment } && "Where should we post your for-sale stickers?" in texts(flow) }
        // the page's fields, in order: name, street, postcode
        fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { editText(g.getChildAt(it)) } }
        val fields = shown(flow).single { it is SellerCreateAdPostAddressPageFragment }.requireView().findViewById<ViewGroup>(R.id.recyclerView)
        await(flow) { fields.childCount >= 3 }
        listOf("Alice Smith", "1 Main Street", "3000").forEachIndexed { i, value -> editText(fields.getChildAt(i))!!.setText(value) }
        // the postcode field keeps its text after its typing pause (300 ms of real time), then suggests its suburbs (the
        // back-end's postcode lookup)
        Thread.sleep(600)
        t.settle()
        val postcode = editText(fields.getChildAt(2)) as AutoCompleteTextView
        await(flow) { (postcode.adapter?.takeIf { it.count > 0 }?.getItem(0) as? PostCodeItem)?.displayText == "Melbourne | VIC" }
        view(flow) { it is Button && it.text == "Send my stickers" }!!.performClick()
        val pay = open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(flow)))
        await(pay) { "Pay $75" in texts(pay) }
        assertTrue(backend.requests().any { it.startsWith("POST /seller/api/v1/create-ad/") && it.contains("/post-address") })
        assertEquals("PendingPayment", adverts().single { it["make"].asString == "Toyota" }["status"].asString)
    }

    /** The post address page sends the address as the signed-in member. */
    @Test
    fun postAddressIsSentAsTheSignedInMember() {
        val flow = detailsStep("Year" to "2019", "Odometer (km)" to "40000")
        await(flow) { "Add photos of 2019 Toyota Corolla" in texts(flow) }
        pickPhoto(flow)
        tap(flow, "Continue")
        await(flow) { "$21,000 · 40,000 km" in texts(flow) }
        tap(flow, "Choose a package")
        await(flow) { "Sticker ad" in texts(flow) }
        tap(flow, "$75")
        await(flow) { shown(flow).any { it is SellerCreateAdPostAddressPageFragment } && "Where should we post your for-sale stickers?" in texts(flow) }
        // name, street and postcode, each typed into the first field still empty
        listOf("Alice Smith", "1 Main Street", "3000").forEach { value -> (await(flow) { view(flow) { it is EditText && it.text.isEmpty() } } as EditText).setText(value) }
        Thread.sleep(600)
        t.settle()
        view(flow) { it is Button && it.text == "Send my stickers" }!!.performClick()
        val post = await(flow) { backend.requests().firstOrNull { it.startsWith("POST /seller/api/v1/create-ad/") && it.contains("/post-address") } }!!
        assertTrue(post, "memberId=M-1" in post.substringAfter('?').split('&'))
    }

    /** Back on the sell flow's first page closes the flow. */
    @Test
    fun backOnTheSellFlowsFirstPageClosesIt() {
        signIn()
        val flow = manageMyAds()
        await(flow) { "2017 Volkswagen Golf Life" in texts(flow) }
        flow.onBackPressedDispatcher.onBackPressed()
        assertTrue(flow.isFinishing)
    }

    /** The wizard's details step: the back-end refuses a year out of range; its message shows and no ad is made. */
    @Test
    fun wizardShowsTheRefusalOfABadYearAndCreatesNoAd() {
        val flow = detailsStep("Year" to "1850")
        await(flow) { "Enter a valid year" in texts(flow) }
        assertTrue(adverts().none { it["make"].asString == "Toyota" })
    }

    /** The registration section lists the rows it is bound with, which its validation then checks. */
    @Test
    fun theRegistrationSectionListsItsRows() {
        val section = SellerRegistrationCarViewComponent(app)
        section.bind(SellerRegistrationCarSectionViewData(sections = listOf(FormControlTextBoxSectionViewData(label = "Registration number"))), null)
        assertEquals(1, section.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    /** Signs in, opens the wizard from the sell tab's "Create an ad" and sends its details step for a Toyota Corolla at $21,000. */
    private fun detailsStep(vararg values: Pair<String, String>): GlobalSellFlowActivity {
        signIn()
        val flow = sellTab("Create an ad")
        await(flow) { "Tell us about your car" in texts(flow) }
        (listOf("Make" to "Toyota", "Model" to "Corolla", "Price ($)" to "21000") + values).forEach { (field, value) -> type(flow, field, value) }
        tap(flow, "Next")
        return flow
    }

    /**
     * A promo code the back-end takes lowers the price to pay; paying in cash (an outlet picked on the cash
     * screen) or off-site (the off-site screen, then the payment site on the web payment screen) keeps the ad unpaid until
     * the back-end records the payment; then the ad is live.
     */
    @Test
    fun payForAnAdOnlyOnceTheBackEndRecordsThePayment() {
        signIn()
        val id = backendCall("seller/api/v1/listings", """{"make":"Kia","model":"Rio","year":"2018","price":"12000"}""")["advertId"].asString
        val flow = manageMyAds()
        await(flow) { "Pay now" in texts(flow) }
        tap(flow, "Pay now")
        await(flow) { "Pay $65" in texts(flow) }
        type(flow, "Promo code", "HALF")
        tap(flow, "Apply")
        await(flow) { "Pay $32" in texts(flow) }

        // Cash opens the outlets' screen; the outlet picked goes with the pay request, and the page says where to pay.
        tap(flow, "Cash")
        await(flow) { shown(flow).any { it is SellerCreateAdPaymentCashFragment } && "Post office" in texts(flow) }
        generateSequence(view(flow) { it is TextView && it.text == "Post office" }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        view(flow) { it is Button && it.text == "Continue" }!!.performClick()
        await(flow) { "Pay $32 in cash (Post office, reference $id); your ad goes live once the payment arrives" in texts(flow) }
        assertFalse(adverts().single { it["advertId"].asString == id }["paid"].asBoolean)

        // Off-site: paying is answered with the off-site screen, which goes on to the payment site on the web payment
        // screen; when the site returns (to its orderid address), the page is asked again: without the back-end's
        // record of a payment it is the payment page again.
        val page32 = navController(flow).currentBackStackEntry
        tap(flow, "Off-site")
        tap(flow, "Pay $32")
        await(flow) { shown(flow).any { it is SellerCreateAdPaymentOffsiteComposeFragment } && "Continue to payment" in texts(flow) }
        tap(flow, "Continue to payment")
        val site = await(flow) { shown(flow).filterIsInstance<PaymentWebViewFragment>().firstOrNull()?.view?.findViewById<WebView>(R.id.webView) }!!
        val page = backend.baseUrl() + "seller/api/v1/adpayment/$id/web"
        assertEquals(page, shadowOf(site).lastLoadedUrl)
        assertTrue(site.webViewClient.shouldOverrideUrlLoading(site, "$page/done?orderid=$id"))
        await(flow) { navController(flow).currentBackStackEntry.let { it != page32 && it?.destination?.id == R.id.sellerAdsPaymentFragment } }
        await(flow) { "Pay $32" in texts(flow) }
        t.settle()
        assertFalse("Your ad is live" in texts(flow))
        assertFalse(adverts().single { it["advertId"].asString == id }["paid"].asBoolean)

        backendCall("__test/pay/$id", "{}")
        buttonLock()
        tap(flow, "Pay $32")
        await(flow) { "Your ad is live" in texts(flow) }
        assertTrue(adverts().single { it["advertId"].asString == id }["paid"].asBoolean)
    }

    // ---- the app's screens ----

    /** Signs alice in through the app's sign-in screen (the route app://dordador/DordaDorActivity). */
    private fun signIn() {
        val intent = DeepLinkRouter.createIntent(app, "app://dordador/DordaDorActivity", bundleOf("showDismissibleSignIn" to true), null)
        val signIn = open(Robolectric.buildActivity(GlobalMembershipActivity::class.java, intent.setClassName(app, GlobalMembershipActivity::class.java.name)))
        await(signIn) { view(signIn) { it is Button && it.text == "Continue with email" } }!!.performClick()
        await(signIn) { view(signIn) { it.id == R.id.edtEmail } as EditText? }!!.setText("alice@example.com")
        t.settle()
        view(signIn) { it.id == R.id.siginEmailSubmitButton }!!.performClick()
        await(signIn) { view(signIn) { it.id == R.id.passwordEditText } as EditText? }!!.setText("Password1!")
        t.settle()
        view(signIn) { it.id == R.id.signInButton }!!.performClick()
        await(signIn) { signIn.isFinishing }
    }

    /** The sell flow's activity as the sell tab's "manage my ads" tile opens it: on the member's ads. */
    private fun manageMyAds(): GlobalSellFlowActivity = sellTab("Manage my ads")

    private var shell: MainActivity? = null

    /** The main shell's sell tab (tab 1, one shell a test): [tile] tapped, the sell flow's activity that the tap starts. */
    private fun sellTab(tile: String): GlobalSellFlowActivity {
        val main = shell ?: open(Robolectric.buildActivity(MainActivity::class.java)).also { shell = it; it.selectTab(1) }
        await(main) { tile in texts(main) }
        while (shadowOf(main).nextStartedActivity != null) { }
        tap(main, tile)
        return open(Robolectric.buildActivity(GlobalSellFlowActivity::class.java, startedFlow(main)))
    }

    private fun <T : Activity> open(controller: ActivityController<T>): T = controller.also { screens += it }.setup().get()

    /** Taps the photos step's add button and answers the device's picker with a photo file. */
    private fun pickPhoto(flow: Activity) {
        val file = File(app.cacheDir, "car.png")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val add = nodes(flow).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "photo test tag" } ?: throw AssertionError("no add button: ${texts(flow)}")
        add.config[SemanticsActions.OnClick].action!!.invoke()
        t.settle()
        val picker = shadowOf(flow).nextStartedActivityForResult
        shadowOf(flow).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        t.settle()
    }

    /** Taps the innermost clickable Compose node that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        var node = nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?: throw AssertionError("no \"$text\" on the screen: ${texts(activity)}")
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" is not tappable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        t.settle()
    }

    /** Types [value] into the Compose text field labelled [label] (while empty) or holding [label]. */
    private fun type(activity: Activity, label: String, value: String) {
        val field = nodes(activity).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.SetText) != null && (label in subtreeTexts(n) || n.config.getOrNull(SemanticsProperties.EditableText)?.text == label)
        }
            ?: throw AssertionError("no field \"$label\": ${texts(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        t.settle()
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun all(n: SemanticsNode) { out += n; n.children.forEach(::all) }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is RootForTest) all(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun subtreeTexts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap { subtreeTexts(it) }

    /** What the screen shows: Compose texts and view texts. */
    private fun texts(activity: Activity): List<String> {
        val out = nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toMutableList()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && !v.text.isNullOrEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun view(activity: Activity, match: (View) -> Boolean): View? {
        fun find(v: View): View? {
            if (v.visibility != View.VISIBLE) return null
            if (match(v)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    /**
     * Runs the main looper until [value] answers, while the back-end answers; fails with what the screen shows. [drawn]: the
     * window is drawn at each step, as a device draws its frames (Compose measures and places what changed only as it draws,
     * and a lazy list composes its items only as it is measured).
     */
    private fun <T> await(activity: Activity, drawn: Boolean = false, value: () -> T?): T? {
        // Up to 60 s of real time: the back-end's replies are read off the main thread, slowly on a busy machine.
        val deadline = System.nanoTime() + 60_000_000_000L
        val frame = if (drawn) Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) else null
        while (System.nanoTime() < deadline) {
            frame?.let { activity.window.decorView.draw(it) }
            value()?.takeIf { it != false }?.let { return it }
            t.step()
        }
        val screens = shown(activity)
            .map { "${it.javaClass.simpleName} ${(it as? NewGlobalSellComposeFragment)?.previousRequestViewModel?.requestState?.value}" }
        throw AssertionError("timed out; $screens shows ${texts(activity)}; requests ${backend.requests().takeLast(8)}")
    }

    private fun navController(activity: FragmentActivity) = (activity.supportFragmentManager.fragments.first() as NavHostFragment).navController

    /** The sell flow's screens in its navigation host. */
    private fun shown(activity: Activity) =
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments.orEmpty().flatMap { it.childFragmentManager.fragments }

    /** A button takes another tap 1.5 s (of real time: its delay runs off the main looper) after the last. */
    private fun buttonLock() {
        Thread.sleep(1600)
        t.settle()
    }

    // ---- the back-end, as the signed-in member ----

    private fun adverts(): List<JsonObject> = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "seller/api/v1/seller").header("Authorization", app.authToken()!!).build())
            .execute().use { it.body!!.string() }
    ).asJsonObject["adverts"].asJsonArray.map { it.asJsonObject }

    private fun backendCall(path: String, json: String): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl() + path).header("Authorization", app.authToken()!!)
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
