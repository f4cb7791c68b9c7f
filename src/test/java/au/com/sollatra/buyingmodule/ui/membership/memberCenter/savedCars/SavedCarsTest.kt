package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.bellobasemodule.util.dialog.ConfirmDialogFragment
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import au.com.sollatra.testing.memberClient
import com.sollatra.au.globalmembershipmodule.ui.await
import com.sollatra.au.globalmembershipmodule.ui.passwordStep
import com.sollatra.au.globalmembershipmodule.ui.texts
import com.sollatra.au.globalmembershipmodule.ui.typePassword
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Saved listings on the main shell's saved tab (tab 2), against the stand-in back-end. */
@RunWith(RobolectricTestRunner::class)
class SavedCarsTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t
    private val backend get() = t.backend
    private val app get() = t.app

    /** The member's saved cars as the stand-in lists them. */
    private fun savedCars(): String = backend.memberClient().newCall(
        Request.Builder().url(backend.baseUrl() + "sollatra/v1/member/saved-items").build()
    ).execute().body!!.string()

    /** A car the member saves on the results shows on the saved tab, where removing it unsaves it. */
    @Test
    fun carSavedFromTheResultsShowsOnTheSavedTabAndIsRemovedThere() {
        typePassword(passwordStep("alice@example.com"), "Password1!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = await(main, backend::requests) { t.fragment(main.supportFragmentManager, HomeFragment::class.java, added = true)?.view }!!
        app.getRouter().routeToView(home, Route2.Listing.buildRoute("stock", null, false, null, false, false))
        val results = await(main, backend::requests) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.takeIf { "36 results" in texts(it.requireView()) } }!!

        // The first card the member has not saved: its save button.
        val list = results.requireView().findViewById<RecyclerView>(R.id.carListingRecycler)
        val save = await(main, backend::requests) { t.find(list) { it.id == R.id.stock_save && !it.isActivated } }!!
        val id = (list.adapter as BuyResultAdapter).items[list.getChildAdapterPosition(card(list, save))].networkId!!
        save.performClick()
        await(main, backend::requests) { backend.requests().any { it.startsWith("PUT") && "saved-items" in it } }
        assertTrue(savedCars(), id in savedCars())

        // The saved tab lists it; its save button there removes it, once confirmed.
        main.selectTab(2)
        val row = await(main, backend::requests) {
            val rows = rows(main) ?: return@await null
            val at = (rows.adapter as? BuyResultAdapter)?.items?.indexOfFirst { it.networkId == id }?.takeIf { it >= 0 } ?: return@await null
            rows.findViewHolderForAdapterPosition(at)?.itemView ?: null.also { rows.scrollToPosition(at) }
        }!!
        row.findViewById<View>(R.id.stock_save).performClick()
        val confirm = await(main, backend::requests) { t.fragment(main.supportFragmentManager, ConfirmDialogFragment::class.java, added = true)?.dialog }!! as AlertDialog
        assertEquals(listOf("OK", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { confirm.getButton(it).text.toString() })
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await(main, backend::requests) { backend.requests().any { it.startsWith("DELETE") && "saved-items" in it } }
        await(main, backend::requests) { (rows(main)?.adapter as? BuyResultAdapter)?.items?.none { it.networkId == id } }
        assertFalse(savedCars(), id in savedCars())
    }

    /** Signed out, the saved tab's join center for saved cars keeps its title when the main shell is rebuilt from its saved state. */
    @Test
    fun joinCenterKeepsItsTitleWhenTheSavedTabIsRestored() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.get().selectTab(2)
        await(controller.get(), backend::requests) { "Save the cars you like" in texts(controller.get().window.decorView) }
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state).destroy()

        val restored = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        await(restored, backend::requests) { "Save the cars you like" in texts(restored.window.decorView) }
    }

    /** The saved tab's list as it shows now: the tab's view may be made again while the tab settles. */
    private fun rows(main: MainActivity): RecyclerView? = t.fragment(main.supportFragmentManager, SavedCarFragment::class.java, added = true)
        ?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.isAttachedToWindow }

    /** The card (the list's child) that [view] stands in. */
    private fun card(list: RecyclerView, view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent === list }
}
