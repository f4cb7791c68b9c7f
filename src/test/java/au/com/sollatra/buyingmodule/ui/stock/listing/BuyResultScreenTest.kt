package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.recyclerview.widget.RecyclerView
import app.navigation3.Route2
import android.view.View
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
import au.com.sollatra.testing.memberClient
import com.google.gson.JsonParser
import com.sollatra.au.globalmembershipmodule.ui.GlobalMembershipActivity
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the screen: the classic results list, its sort sheet and a row's save (heart). */
@RunWith(RobolectricTestRunner::class)
class BuyResultScreenTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val backend get() = t.backend

    /** The ids of the stand-in's first page of stock for the sort [sort]. */
    private fun standInOrder(sort: String): List<String> =
        JsonParser.parseString(backend.getText("sollatra/v1/stock/listing?ni=6&sb=$sort")).asJsonObject["stockVehicles"]
            .asJsonArray.map { it.asJsonObject["networkId"].asString }

    private fun shownIds(results: BuyResultFragment) =
        results.resultAdapter.items.filterIsInstance<ResultStockItemViewData>().take(6).map { it.networkId }

    @Test
    fun resultsAreSortedFromTheSheetAndARowIsSaved() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = t.await(main) { t.fragment(main.supportFragmentManager, HomeFragment::class.java, added = true)?.view }!!
        t.app.getRouter().routeToView(home, Route2.Listing.buildRoute("stock", null, false, null, false, false))
        val results = t.await(main) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.takeIf { "36 results" in t.texts(it.requireView()) } }!!
        assertEquals(standInOrder("Featured"), shownIds(results))

        // The toolbar's sort opens the sort sheet; the price option reloads the list in the stand-in's price order.
        t.tap(main, "Sort")
        val sheet = t.await(main) { t.fragment(main.supportFragmentManager, SortMethodFragment::class.java, added = true)?.view?.takeIf { "Price (Low to High)" in t.texts(it) } }!!
        t.clickable(sheet, "Price (Low to High)")!!.performClick()
        t.await(main) { backend.requests().any { "/stock/listing" in it && "sb=Price" in it } }
        t.await(main) { shownIds(results).takeIf { it == standInOrder("Price") } }
        // The next page, loaded at the end of the list, keeps the sort.
        val rows = t.find(results.requireView()) { it is RecyclerView && it.adapter === results.resultAdapter } as RecyclerView
        rows.scrollToPosition(results.resultAdapter.itemCount - 1)
        t.await(main) { backend.requests().any { "/stock/listing" in it && "po=18" in it && "sb=Price" in it } }
        rows.scrollToPosition(0)
        t.settle()

        // A signed-out member's heart asks them to sign in, with the stand-in's prompt.
        fun heart() = rows.findViewHolderForAdapterPosition(results.resultAdapter.items.indexOfFirst { it is ResultStockItemViewData })!!.itemView.findViewById<View>(R.id.stock_save)
        val first = shownIds(results).first()!!
        heart().performClick()
        val prompt = t.await(main) { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { "Sign in to save this car" in t.texts(it) } }!!
        t.clickable(prompt, "Sign in")!!.performClick()
        assertEquals(GlobalMembershipActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Signed in, the heart saves the listing for the member, and the stand-in keeps it; the heart shows it saved.
        t.signIn()
        t.settle()
        heart().performClick()
        t.await(main) { backend.requests().any { it.startsWith("PUT") && "saved-items" in it } }
        t.await(main) { heart().isActivated }
        val saved = backend.memberClient().newCall(Request.Builder().url(backend.baseUrl() + "sollatra/v1/member/saved-items").build()).execute().body!!.string()
        assertTrue(saved, first in saved)
    }
}
