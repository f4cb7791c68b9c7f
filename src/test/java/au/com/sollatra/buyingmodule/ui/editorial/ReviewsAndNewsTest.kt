package au.com.sollatra.buyingmodule.ui.editorial

import android.Manifest
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.buying.BuyingGlobals
import app.buying.injection.BuyingComponent
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.globalapp.GlobalRetailApplication
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.stub.backend.StubBackend
import com.sollatra.au.globalmembershipmodule.ui.await
import com.sollatra.au.globalmembershipmodule.ui.find
import com.sollatra.au.globalmembershipmodule.ui.passwordStep
import com.sollatra.au.globalmembershipmodule.ui.texts
import com.sollatra.au.globalmembershipmodule.ui.typePassword
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import storage.EnvironmentStore

/** Job 18: reviews and news on the main shell's reviews tab (tab 3), against the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class ReviewsAndNewsTest {

    private lateinit var backend: StubBackend
    private val app get() = ApplicationProvider.getApplicationContext<GlobalRetailApplication>()

    @Before
    fun setUp() {
        backend = StubBackend.start(0)
        System.setProperty("backend.url", backend.baseUrl())
        EnvironmentStore.storeEnvironment("debug")
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        BuyingGlobals.setSearchState(BuyingComponent(app, backend.baseUrl()))
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("backend.url")
    }

    /**
     * The tab lists the articles; the sort sheet offers the editorial sorts and a pick reloads the list; an article opens
     * on its detail screen, whose newsletter sign-up subscribes the signed-in member.
     */
    @Test
    fun reviewsTabListsSortsAndOpensArticlesAndSubscribes() {
        typePassword(passwordStep("alice@example.com"), "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectTab(3)
        val results = await(main, backend::requests) { shown(main.supportFragmentManager, BuyResultFragment::class.java) }!!
        // The newest article first.
        await(main, backend::requests) { "Selling your car privately" in texts(results.requireView()) }

        results.onOptionsItemSelected(results.requireView().findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search))
        val sheet = await(main, backend::requests) { shown(main.supportFragmentManager, SortEditorialFragment::class.java) }!!
        await(main, backend::requests) { sheet.view?.let { listOf("Latest", "Oldest").all { sort -> sort in texts(it) } } }
        tap(sheet.requireView(), "Oldest")
        await(main, backend::requests) { backend.requests().count { "editorial/listing" in it } == 2 }

        val list = results.requireView().findViewById<RecyclerView>(R.id.carListingRecycler)
        find(list) { it.id == R.id.editorial_card }!!.performClick()
        val article = await(main, backend::requests) { shown(main.supportFragmentManager, EditorialDetailFragment::class.java) }!!
        await(main, backend::requests) { backend.requests().any { "editorial/details/ED-5008" in it } }

        // The article's title and body show; its newsletter sign-up badge subscribes the signed-in member.
        await(main, backend::requests) {
            article.view?.let { listOf("Selling your car privately", "Pricing, photos and paperwork. Selling your car privately - full article text for the stand-in data set.").all { t -> t in texts(it) } }
        }
        tap(article.requireView(), "Subscribe to our newsletter")
        await(main, backend::requests) { backend.requests().any { it.startsWith("POST") && it.contains("/editorial/subscribe") } }
        assertEquals(1, backend.requests().count { "editorial/subscribe" in it })
    }

    /** Taps the innermost clickable view under [root] that shows [text]. */
    private fun tap(root: View, text: String) {
        fun search(view: View): View? {
            if (view.visibility != View.VISIBLE) return null
            if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
            return view.takeIf { it.isClickable && text in texts(it) }
        }
        search(root)!!.performClick()
    }

    private fun <T : Fragment> shown(manager: FragmentManager, type: Class<T>): T? {
        manager.fragments.forEach { f ->
            if (type.isInstance(f) && f.isAdded) return type.cast(f)
            shown(f.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
