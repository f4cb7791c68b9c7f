package au.com.sollatra.buyingmodule.ui.editorial

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import com.sollatra.au.globalmembershipmodule.ui.await
import com.sollatra.au.globalmembershipmodule.ui.find
import com.sollatra.au.globalmembershipmodule.ui.passwordStep
import com.sollatra.au.globalmembershipmodule.ui.texts
import com.sollatra.au.globalmembershipmodule.ui.typePassword
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Reviews and news on the main shell's reviews tab (tab 3), against the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class ReviewsAndNewsTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    /**
     * The tab lists the articles; the sort sheet offers the editorial sorts and a pick reloads the list; an article opens
     * on its detail screen, whose newsletter sign-up subscribes the signed-in member.
     */
    @Test
    fun reviewsTabListsSortsAndOpensArticlesAndSubscribes() {
        typePassword(passwordStep("alice@example.com"), "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(3)
        val results = await(main, backend::requests) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true) }!!
        // The newest article first.
        await(main, backend::requests) { "Selling your car privately" in texts(results.requireView()) }

        results.onOptionsItemSelected(results.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search))
        val sheet = await(main, backend::requests) { t.fragment(main.supportFragmentManager, SortEditorialFragment::class.java, added = true) }!!
        await(main, backend::requests) { sheet.view?.let { listOf("Latest", "Oldest").all { sort -> sort in texts(it) } } }
        t.clickable(sheet.requireView(), "Oldest")!!.performClick()
        await(main, backend::requests) { backend.requests().count { "editorial/listing" in it } == 2 }

        val list = results.requireView().findViewById<RecyclerView>(R.id.carListingRecycler)
        // The re-sorted page shows before its first card is tapped.
        await(main, backend::requests) { find(list) { it.id == R.id.editorial_card }?.takeIf { "2025 Toyota RAV4 review" in texts(it) } }!!.performClick()
        val article = await(main, backend::requests) { t.fragment(main.supportFragmentManager, EditorialDetailFragment::class.java, added = true) }!!
        await(main, backend::requests) { backend.requests().any { "editorial/details/ED-5001" in it } }
        // The app's Merlin toggles (on in every environment) open the article's full detail, not its limited form.
        assertFalse(article.requireArguments().getBoolean("isLimited"))

        // The article's title and body show; its newsletter sign-up badge subscribes the signed-in member.
        await(main, backend::requests) {
            article.view?.let { listOf("2025 Toyota RAV4 review", "The hybrid SUV that keeps on giving. 2025 Toyota RAV4 review - full article text for the stand-in data set.").all { t -> t in texts(it) } }
        }
        t.clickable(article.requireView(), "Subscribe to our newsletter")!!.performClick()
        await(main, backend::requests) { backend.requests().any { it.startsWith("POST") && it.contains("/editorial/subscribe") } }
        assertEquals(1, backend.requests().count { "editorial/subscribe" in it })
        // The result dialog is titled for the newsletter, over the back-end's message.
        val result = await(main, backend::requests) { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }!!
        assertEquals(listOf("Newsletter", "You are subscribed"), texts(result).filter { it == "Newsletter" || it.startsWith("You are") || it.startsWith("Something") })
    }
}
