package au.com.sollatra.buyingmodule.ui.stock.detail

import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.errordialog.ErrorDialogFragment
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewdata.projectretail.action.weblink.WebLinkActionVD
import au.com.sollatra.buyingmodule.navigationmanager.managerDestinationWithBundle
import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailsModel
import au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity
import au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
import com.google.gson.JsonParser
import deeplink.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * From the listing detail screen (route main_detail_stock, from the main shell): the photo gallery with
 * its zoom, and the enquiry form.
 */
@RunWith(RobolectricTestRunner::class)
class StockDetailScreenTest {

    @get:Rule
    val rule = TestAppRule(pausedFrames = true)
    private val t get() = rule.t

    /** Opens [networkId]'s detail from the main shell on its route, once its sections show. */
    private fun detail(networkId: String): MainDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, DeepLinkRouter.createIntent(t.app, "app://globalapp/MainActivity", null, null)).create().get()
        t.app.getRouter().routeToActivity(main, Route2.MainDetailStock.routePair()) {
            putExtra("mainActionType", MainDetailsModel(productUniqueID = networkId, productType = "stock"))
        }
        val host = Robolectric.buildActivity(MainDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        t.await(host) { host.findViewById<RecyclerView>(R.id.stockDetailContainerRecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 } }
        return host
    }

    /**
     * The listing's image opens the photo gallery, which shows the listing's photos; the third photo opens the
     * zoom screen on it, paging through all of them.
     */
    @Test
    fun galleryAndZoomOpenFromTheDetailsImage() {
        val host = detail("SSE-AD-100100")
        val photos = JsonParser.parseString(t.backend.getText("sollatra/v1/stock/gallery/SSE-AD-100100")).asJsonObject["photos"].asJsonArray.size()
        t.find(host.findViewById<RecyclerView>(R.id.stockDetailContainerRecyclerView)!!) { it is ImageView && it.isClickable }!!.performClick()

        val galleryIntent = shadowOf(host).nextStartedActivity
        assertEquals(GalleryPhotoActivity::class.java.name, galleryIntent.component?.className)
        val gallery = Robolectric.buildActivity(GalleryPhotoActivity::class.java, galleryIntent).setup().get()
        val list = t.await(gallery) { gallery.findViewById<RecyclerView>(R.id.galleryRecyclerView).takeIf { it.isShown && it.childCount > 0 } }!!
        assertEquals(photos, list.adapter!!.itemCount)

        list.scrollToPosition(2)
        val third = t.await(gallery) { list.findViewHolderForAdapterPosition(2)?.itemView }!!
        t.find(third) { it is ImageView }!!.performClick()
        val zoomIntent = shadowOf(gallery).nextStartedActivity
        assertEquals(ZoomViewPagerActivity::class.java.name, zoomIntent.component?.className)
        val zoom = Robolectric.buildActivity(ZoomViewPagerActivity::class.java, zoomIntent).setup().get()
        t.settle()
        assertEquals("3 / $photos", zoom.findViewById<TextView>(R.id.currentImages).text.toString())
        assertEquals(photos, (t.find(zoom.findViewById(R.id.mediaViewComponent)) { it is ViewPager } as ViewPager).adapter!!.count)
    }

    /**
     * The enquiry bar's Email opens the listing's enquiry form with its fields; sent with the name left empty it
     * shows the stand-in's error; filled and sent, the enquiry reaches the stand-in and the thank-you shows.
     */
    @Test
    fun emailOpensTheListingsEnquiryForm() {
        val host = detail("SSE-AD-100100")
        // The bar's buttons take one tap a second (the clock starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        t.tap(host, "Email")
        val form = t.await(host) { t.fragment(host.supportFragmentManager, EnquiryFormDialogFragment::class.java, added = true) }!!
        val view = form.requireView()
        assertEquals("Send enquiry", view.findViewById<Toolbar>(R.id.enquiryFormToolbar).title)
        // Its rows: name, email, phone, postcode, message and the send button (the dialog shows four at a time).
        val rows = t.await(host) { view.findViewById<RecyclerView>(R.id.enquiryFormRecyclerView).takeIf { it.adapter?.itemCount == 6 && it.childCount > 0 } }!!
        fun field(position: Int, label: String): EditText {
            rows.scrollToPosition(position)
            return t.await(host) { t.find(rows) { it is EditText && it.hint?.toString() == label } as EditText? }!!
        }
        fun send(): TextView {
            rows.scrollToPosition(5)
            return t.await(host) { rows.findViewById<TextView>(R.id.enquiryFormButton) }!!
        }
        field(1, "Email").setText("bob@example.com")
        field(4, "Message").setText("Is it still available?")
        assertEquals("Send enquiry", send().text.toString())

        send().performClick()
        t.await(host) { t.fragment(host.supportFragmentManager, ErrorDialogFragment::class.java, added = true) }!!
        field(0, "Name").setText("Bob")
        send().performClick()
        val thanks = t.await(host) { view.findViewById<TextView>(R.id.thankYouText1).text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("Enquiry sent", thanks)
        assertEquals(2, t.backend.requests().count { it.startsWith("POST ") && it.contains("/stock/enquiry/SSE-AD-100100") })
    }

    /** A web link to the listing's enquiry page, followed from the detail, opens that page once. */
    @Test
    fun anEnquiryLinkFromTheDetailOpensOnce() {
        val host = detail("SSE-AD-100100")
        val url = "https://www.marketplace.example/stock/enquiry/SSE-AD-100100"
        generateSequence { shadowOf(host).nextStartedActivity }.count()
        managerDestinationWithBundle(WebLinkActionVD(url = url), fragment = host.supportFragmentManager.findFragmentById(R.id.fragmentContainerDetail))
        assertEquals(listOf(url), generateSequence { shadowOf(host).nextStartedActivity }.map { it.dataString }.toList())
    }
}
