package au.com.sollatra.buyingmodule.ui.stock.refine

import android.content.Intent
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** The classic refine screen, reached by the home's search entry, and its make list. */
@RunWith(RobolectricTestRunner::class)
class BuySearchScreenTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t

    /** How many cars of [make] the stand-in lists. */
    private fun cars(make: String): Int = JsonParser.parseString(t.backend.getText("sollatra/v1/stock/listing?ni=1&p=" +
        URLEncoder.encode("(And.Service.Sollatra._.Make.$make.)", "UTF-8"))).asJsonObject["searchContext"].asJsonObject["total"].asInt

    private lateinit var main: MainActivity
    private lateinit var search: View
    private lateinit var intent: Intent

    /** The make list, opened by the Make of the refine screen that the home's search entry opens. */
    private fun makeList(): SelectStockActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        t.await(main) { "Search 36 cars" in t.texts(main.window.decorView) }
        t.tap(main, "Search 36 cars")
        search = t.await(main) { t.fragment(main.supportFragmentManager, BuySearchFragment::class.java, added = true)?.view?.takeIf { "Make" in t.texts(it) } }!!
        t.tap(main, "Make")
        intent = shadowOf(main).nextStartedActivity
        val select = Robolectric.buildActivity(SelectStockActivity::class.java, intent).setup().get()
        t.await(select) { "Mazda" in t.texts(select.window.decorView) }
        return select
    }

    /** Picks [make] on the make list and waits for the list to load again showing it picked. */
    private fun pick(select: SelectStockActivity, make: String) {
        val list = t.fragment(select.supportFragmentManager, SelectStockFragment::class.java)!!
        val first = list.adapter
        t.tap(select, make)
        t.await(select) { list.adapter !== first && t.clickable(select.window.decorView, make)?.findViewById<View>(R.id.selectedImageStock)?.isSelected == true }
    }

    /** Hands the closed make list's answer back to the refine screen, which shows [count] results on its results button. */
    private fun backToRefine(select: SelectStockActivity, count: Int): Button {
        assertTrue(select.isFinishing)
        shadowOf(main).receiveResult(intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        return t.await(main) { search.findViewById<Button>(R.id.refinementResultButton).takeIf { it.isShown && "Show $count results" in it.text } }!!
    }

    /**
     * Makes picked on the make list (Make opens it) narrow the refine screen's results to those makes, which its
     * results button opens; the list loads again after a pick and shows it picked.
     */
    @Test
    fun makesPickedOnTheMakeListNarrowTheResults() {
        val select = makeList()
        pick(select, "Mazda")
        t.tap(select, "Kia")
        select.onBackPressedDispatcher.onBackPressed()

        val both = cars("Mazda") + cars("Kia")
        backToRefine(select, both).performClick()
        t.await(main) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.view?.takeIf { "$both results" in t.texts(it) } }
    }

    /** The make list's second button says what it does: it drops the makes picked there and goes back to all cars. */
    @Test
    fun makeListsSecondButtonDiscardsThePicksAndGoesBack() {
        val select = makeList()
        pick(select, "Mazda")
        val discard = select.findViewById<Button>(R.id.selectStockResultButton)
        assertTrue(discard.isShown)
        assertEquals("Discard and go back", discard.text.toString())
        discard.performClick()
        backToRefine(select, 36)
    }
}
