package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import android.view.View
import android.widget.Button
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.getText
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** Job 8: the classic refine screen, reached by the home's search entry, and its make list. */
@RunWith(RobolectricTestRunner::class)
class BuySearchScreenTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t

    /** How many cars of [make] the stand-in lists. */
    private fun cars(make: String): Int = JsonParser.parseString(t.backend.getText("sollatra/v1/stock/listing?ni=1&p=" +
        URLEncoder.encode("(And.Service.Sollatra._.Make.$make.)", "UTF-8"))).asJsonObject["searchContext"].asJsonObject["total"].asInt

    /**
     * Makes picked on the make list (Make opens it) narrow the refine screen's results to those makes, which its
     * results button opens; the list loads again after a pick and shows it picked.
     */
    @Test
    fun makesPickedOnTheMakeListNarrowTheResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        t.await(main) { "Search 36 cars" in t.texts(main.window.decorView) }
        t.tap(main, "Search 36 cars")
        val search = t.await(main) { t.fragment(main.supportFragmentManager, BuySearchFragment::class.java, added = true)?.view?.takeIf { "Make" in t.texts(it) } }!!
        t.tap(main, "Make")

        val intent = shadowOf(main).nextStartedActivity
        val select = Robolectric.buildActivity(SelectStockActivity::class.java, intent).setup().get()
        t.await(select) { "Mazda" in t.texts(select.window.decorView) }
        val list = t.fragment(select.supportFragmentManager, SelectStockFragment::class.java)!!
        val first = list.adapter
        t.tap(select, "Mazda")
        t.await(select) { list.adapter !== first && t.clickable(select.window.decorView, "Mazda")?.findViewById<View>(R.id.selectedImageStock)?.isSelected == true }
        t.tap(select, "Kia")
        select.onBackPressedDispatcher.onBackPressed()
        assertTrue(select.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)

        val both = cars("Mazda") + cars("Kia")
        val show = t.await(main) { search.findViewById<Button>(R.id.refinementResultButton).takeIf { it.isShown && "$both" in it.text } }!!
        show.performClick()
        t.await(main) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.view?.takeIf { "$both results" in t.texts(it) } }
    }
}
