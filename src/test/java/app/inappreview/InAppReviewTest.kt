package app.inappreview

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.navigation3.Route2
import au.com.sollatra.R
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.testing.TestAppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import preferences.ColorModePreferences
import java.time.LocalDate

/**
 * The in-app review from the results: a car saved on its detail counts as a significant event when the member comes
 * back, and once the gate's rules are met the results ask Play's review flow.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {

    @get:Rule
    val rule = TestAppRule()
    private val t get() = rule.t

    @Test
    fun aCarSavedOnItsDetailAsksForTheReviewOnceTheGateAllows() {
        // The config's in-app rating setting, as the splash stores it; one event short of the gate's counts, a week after
        // its last check.
        AppContext.sessionAuth.setInAppRateEnabled(true)
        try {
            ColorModePreferences.significantEventsCount = 4
            ColorModePreferences.totalSignificantEventsCount = 24
            ColorModePreferences.lastReviewDate = LocalDate.now().minusDays(8).toString()
            t.signIn()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val home = t.await(main) { t.fragment(main.supportFragmentManager, HomeFragment::class.java, added = true)?.view }!!
            t.app.getRouter().routeToView(home, Route2.Listing.buildRoute("stock", null, false, null, false, false))
            val results = t.await(main) { t.fragment(main.supportFragmentManager, BuyResultFragment::class.java, added = true)?.takeIf { "36 results" in t.texts(it.requireView()) } }!!

            // A car's row opens its detail; its toolbar's save saves it.
            val rows = t.find(results.requireView()) { it is RecyclerView && it.adapter === results.resultAdapter } as RecyclerView
            val position = results.resultAdapter.items.indexOfFirst { it is ResultStockItemViewData }
            val networkId = (results.resultAdapter.items[position] as ResultStockItemViewData).networkId
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.stock_card).performClick()
            val opened = t.await(main) { shadowOf(main).nextStartedActivityForResult }!!
            val detail = Robolectric.buildActivity(MainDetailActivity::class.java, opened.intent).setup().get()
            t.await(detail) { detail.findViewById<RecyclerView>(R.id.stockDetailContainerRecyclerView)?.takeIf { it.childCount > 0 } }
            t.tap(detail, "Save")
            t.await(detail) { t.backend.requests().any { it.startsWith("PUT") && "saved-items" in it } }
            t.settle()

            // Back: the detail answers the save, and the results hand it to the review gate.
            detail.onBackPressedDispatcher.onBackPressed()
            assertTrue(detail.isFinishing)
            val answer = shadowOf(detail).resultIntent
            assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
            assertEquals(networkId, answer.getStringExtra("networkId"))
            assertTrue(answer.getBooleanExtra("is_saved", false) && answer.getBooleanExtra("saved_change", false))
            shadowOf(main).receiveResult(opened.intent, Activity.RESULT_OK, answer)
            t.settle { ShadowLog.getLogsForTag("InAppReviewManager").any { it.msg.startsWith("Error code") } }

            // The gate went ahead (a new week and a new count start) and Play's review flow was asked; Play's library
            // answers that no Play Store is on this device.
            assertEquals(LocalDate.now().toString(), ColorModePreferences.lastReviewDate)
            assertEquals(0, ColorModePreferences.significantEventsCount)
            assertTrue("${ShadowLog.getLogsForTag("InAppReviewManager").map { it.msg }}",
                ShadowLog.getLogsForTag("InAppReviewManager").any { it.msg.startsWith("Error code -1") })
        } finally {
            AppContext.sessionAuth.setInAppRateEnabled(false)
        }
    }
}
