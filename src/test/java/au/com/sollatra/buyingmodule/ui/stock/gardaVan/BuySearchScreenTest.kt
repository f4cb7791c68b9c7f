package au.com.sollatra.buyingmodule.ui.stock.gardaVan

import android.widget.Button
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity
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

    /** A make picked on the make list (Make opens it) narrows the refine screen's results, which its results button opens. */
    @Test
    fun makePickedOnTheMakeListNarrowsTheResults() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        t.await(main) { "Search 36 cars" in t.texts(main.window.decorView) }
        t.tap(main, "Search 36 cars")
        val search = t.await(main) { t.fragment(main.supportFragmentManager, BuySearchFragment::class.java, added = true)?.view?.takeIf { "Make" in t.texts(it) } }!!
        t.tap(main, "Make")

        val intent = shadowOf(main).nextStartedActivity
        val select = Robolectric.buildActivity(SelectStockActivity::class.java, intent).setup().get()
        t.await(select) { "Kia" in t.texts(select.window.decorView) }
        t.tap(select, "Kia")
        select.onBackPressedDispatcher.onBackPressed()
        assertTrue(select.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)

        val kias = cars("Kia")
        val show = t.await(main) { search.findViewById<Button>(R.id.refinementResultButton).takeIf { it.isShown && "$kias" in it.text } }!!
        show.performClick()
        t.await(main) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.view?.takeIf { "$kias results" in t.texts(it) } }
    }
}
