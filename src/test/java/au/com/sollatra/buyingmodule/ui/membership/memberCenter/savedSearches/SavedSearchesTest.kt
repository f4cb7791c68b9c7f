/*
 * Robolectric tests that sign a member in, save a search from a results screen and reopen it from
 * the saved tab's searches page, checking the back-end's recorded requests along the way; one test
 * round-trips a SavedSearch through a Parcel instead. Each UI test calls typePassword before
 * building MainActivity, so the shell starts signed in. await re-runs its block until it has a
 * result. saveAndReopen carries the shared save, list and reopen path for two of the tests.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import android.net.Uri
import android.os.Parcel
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import app.marketplace.model.SavedSearch
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.memberClient
import com.sollatra.au.globalmembershipmodule.ui.await
import com.sollatra.au.globalmembershipmodule.ui.find
import com.sollatra.au.globalmembershipmodule.ui.passwordStep
import com.sollatra.au.globalmembershipmodule.ui.settle
import com.sollatra.au.globalmembershipmodule.ui.texts
import com.sollatra.au.globalmembershipmodule.ui.typePassword
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Saved searches, against the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesTest {

    @get:Rule
    val rule = TestAppRule()
    /**
     * Getters rather than stored values, so each access reads the rule's current harness and never
     * reads it at construction, before the rule has run.
     */
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    /**
     * A search the signed-in member saves from the results ("save search") is listed on the saved tab's searches page,
     * and opening it there shows its results again.
     */
    @Test
    fun searchSavedFromTheResultsIsListedOnTheSavedTab() {
        typePassword(passwordStep("alice@example.com"), "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment's view is needed as the view to route from.
        val home = await(main, backend::requests) { t.fragment(main.supportFragmentManager, HomeFragment::class.java, added = true)?.view }!!
        // Opens the listing for the search string directly, with the other arguments as given,
        // rather than tapping through the refine screen.
        app.getRouter().routeToView(home, Route2.Listing.buildRoute("stock", "(And.Service.Sollatra._.Make.Kia.)", false, null, false, false))
        // This search shows "4 results"; the same text is checked again when the saved search is
        // reopened.
        saveAndReopen(main, "4 results", "Kias")
    }

    /** The results of all cars (the refine screen's results, nothing refined), saved as a search, are listed and run again. */
    @Test
    fun allCarsSavedAsASearchAreListedAndShownAgain() {
        typePassword(passwordStep("alice@example.com"), "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the home's button shows the car count before tapping it.
        await(main, backend::requests) { "Search 36 cars" in texts(main.window.decorView) }
        t.tap(main, "Search 36 cars")
        // The refine screen's result button must be shown and carry the count 36 before the click,
        // so the results it opens are the whole unrefined set.
        await(main, backend::requests) {
            t.fragment(main.supportFragmentManager, BuySearchFragment::class.java, added = true)?.view?.findViewById<Button>(R.id.refinementResultButton)
                ?.takeIf { it.isShown && "36" in it.text }
        }!!.performClick()
        saveAndReopen(main, "36 results", "Everything")
    }

    /** A search saved as a query ("q=" and the search, no sort) shows its results without the search as their sort order. */
    @Test
    fun searchSavedAsAQueryIsNotSortedByItsSearchText() {
        // A body with a query in its context and no sort field.
        val search = """{"title":"Kias","searchContext":"q=(And.Service.Sollatra._.Make.Kia.)"}""".toRequestBody("application/json".toMediaType())
        // The search is stored through the member's own client before the UI signs in, so the
        // saved tab lists it on first load; close releases the response.
        backend.memberClient().newCall(Request.Builder().url(backend.baseUrl() + "member/saved-searches").put(search).build()).execute().close()
        typePassword(passwordStep("alice@example.com"), "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab 2 is the saved tab, whose fragment carries the "tab_2" tag used below.
        main.selectTab(2)
        val saved = await(main, backend::requests) { t.fragment(main.supportFragmentManager, SavedRootFragment::class.java, added = true)?.view }!!
        // Lets the saved root finish laying out before its pager is moved to the second page.
        settle()
        (find(saved) { it is ViewPager2 } as ViewPager2).setCurrentItem(1, false)
        await(main, backend::requests) { t.fragment(main.supportFragmentManager, SavedSearchFragment::class.java, added = true)?.view?.takeIf { "Kias" in texts(it) } }
        t.tap(main, "Kias")
        // The reopened results are added inside the saved tab's child fragment manager, so they
        // are looked up there rather than in the activity's manager.
        val savedTab = main.supportFragmentManager.findFragmentByTag("tab_2")!!.childFragmentManager
        await(main, backend::requests) { t.fragment(savedTab, BuyResultFragment::class.java, added = true)?.view?.takeIf { "4 results" in texts(it) } }
        // The latest listing request is the one the reopened search made.
        val listing = backend.requests().last { "/stock/listing" in it }
        // Each recorded request is "METHOD url", so the URL follows the first space; a missing sb
        // parameter becomes empty and passes.
        assertFalse(listing, Uri.parse(listing.substringAfter(' ')).getQueryParameter("sb").orEmpty().contains("Kia"))
    }

    /** A saved search passed through a Parcel keeps its member and the fields after it. */
    @Test
    fun savedSearchKeepsItsMemberThroughAParcel() {
        val search = SavedSearch().apply { searchId = "s-1"; name = "Kias"; memberId = "m-1"; vertical = "stock" }
        val parcel = Parcel.obtain()
        val read = try {
            search.writeToParcel(parcel, 0)
            // Rewinds to the start so the read begins where the write did.
            parcel.setDataPosition(0)
            SavedSearch.CREATOR.createFromParcel(parcel)
        } finally {
            // Returns the parcel to the pool even if reading throws; the object already read stays
            // usable.
            parcel.recycle()
        }
        // memberId and vertical are read after the other fields, so a shifted read would show
        // here.
        assertEquals("m-1", read.memberId)
        assertEquals("stock", read.vertical)
    }

    /** Saves the results that show [shown] as a search named [name], then opens it from the saved tab's searches page. */
    private fun saveAndReopen(main: MainActivity, shown: String, name: String) {
        // Waits for the results fragment whose view shows the expected count.
        val results = await(main, backend::requests) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.takeIf { shown in texts(it.requireView()) } }!!
        // Calls the options handler with the toolbar's bookmark item directly, without tapping the
        // menu.
        results.onOptionsItemSelected(results.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_bookmark))
        val dialog = await(main, backend::requests) { t.fragment(main.supportFragmentManager, SavedSearchDialogFragment::class.java, added = true)?.view }!!
        (find(dialog) { it is EditText } as EditText).setText(name)
        // Lets the typed name settle before Save reads it.
        settle()
        (find(dialog) { it is Button && it.text == "Save" } as Button).performClick()
        // The save counts as done once a PUT to saved-searches has been recorded.
        await(main, backend::requests) { backend.requests().any { it.startsWith("PUT") && "saved-searches" in it } }

        // The saved tab's second page lists the member's searches.
        main.selectTab(2)
        val saved = await(main, backend::requests) { t.fragment(main.supportFragmentManager, SavedRootFragment::class.java, added = true)?.view }!!
        settle()
        (find(saved) { it is ViewPager2 } as ViewPager2).setCurrentItem(1, false)
        // Waits until the searches page lists the new name before tapping it.
        await(main, backend::requests) { t.fragment(main.supportFragmentManager, SavedSearchFragment::class.java, added = true)?.view?.takeIf { name in texts(it) } }
        t.tap(main, name)
        val savedTab = main.supportFragmentManager.findFragmentByTag("tab_2")!!.childFragmentManager
        await(main, backend::requests) { t.fragment(savedTab, BuyResultFragment::class.java, added = true)?.view?.takeIf { shown in texts(it) } }
    }
}
