/*
 * Drives the classic refine screen end to end in Robolectric against the app's test back-end. The
 * first test opens the refine screen from the home screen, binds and taps its Price row, moves the
 * range sheet's slider, applies it and then checks the request sent, the view model's predicate
 * and the result count. The second test shows a NumberRangeSheetDialogFragment directly and checks
 * the string its listener receives. Both rely on settle to pump the main looper while background
 * work answers, and on tearDown to end the activity each test stores in started.
 */
package au.com.sollatra.buyingmodule.ui.stock

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.buying.ViewIds
import au.com.sollatra.buyingmodule.ui.home.HomeFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import au.com.sollatra.buyingmodule.util.range.NumberRangeSheetDialogFragment
import au.com.sollatra.globalapp.MainActivity
import au.com.sollatra.retailbasemodule.common.viewdata.action.showrefinements.ShowRefinementsActionVD
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import au.com.sollatra.testing.DebugStartApp
import filterdialog.RangeFilterDialog
import refine.ui.RefinementItemViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import refinementlist.RefinementResultAdapter
import resource.Resource
import storage.EnvironmentStore
import java.net.URLDecoder
import java.time.Duration

/** Range refinements: the refine screen's price row opens the range sheet, and a picked minimum refines the search. */
@RunWith(RobolectricTestRunner::class)
class RangeRefinementTest {

    private val backend get() = ApplicationProvider.getApplicationContext<DebugStartApp>().backend!!
    private var started: ActivityController<MainActivity>? = null

    @Before
    fun setUp() {
        // Switching the MerlinHome feature off in DEBUG makes the shell show the classic
        // HomeFragment that the first test casts to.
        EnvironmentStore.setFeatureOverride("MerlinHome", "DEBUG", false)
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        // Runs the activity through to destroy and then drains queued main-thread work, so nothing
        // from one test runs into the next.
        started?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Polls up to 150 times, each round sleeping 20 ms of real time for background threads and
     * then advancing the main looper 100 ms. That is at most about 3 s of real time and 15 s of
     * looper time. It returns without failing, so a condition that never holds surfaces in the
     * assertions that follow.
     */
    private fun settle(done: () -> Boolean) {
        repeat(150) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    /**
     * The nav host's own primary navigation fragment is the destination on screen.
     */
    private fun shownScreen(main: MainActivity): Fragment? =
        (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment

    @Test
    fun priceRangeSheetAppliesThePickedMinimum() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        (shownScreen(main) as HomeFragment)
            .setSectionViewActions(SectionAction.clickAction(ShowRefinementsActionVD(actionType = "showRefinements", silo = "stock")))
        // The showRefinements action navigates asynchronously, so the refine screen only appears
        // after the looper runs.
        settle { shownScreen(main) is BuySearchFragment }
        val search = shownScreen(main) as BuySearchFragment
        val rows = search.requireView().findViewById<RecyclerView>(ViewIds.refinementRecyclerView)
        // The results button's text ("Show N results") of the refinement answer shown.
        fun results() = ((search.refinementViewModel.liveData.value as? Resource.Success)?.data?.doneButtonViewData?.title).orEmpty()
        settle { (rows.adapter as? RefinementResultAdapter)?.items?.any { it.categoryData?.name == "Price" } == true }
        // Records the count text from before any refinement, so a later change can be detected.
        val before = results()

        // The price row, bound and tapped as the list shows it.
        val adapter = rows.adapter as RefinementResultAdapter
        val price = adapter.items!!.indexOfFirst { it.categoryData?.name == "Price" }
        // Creates and binds the row by hand, so the click does not depend on the RecyclerView
        // having laid out the Price row on screen.
        val row = adapter.createViewHolder(rows, adapter.getItemViewType(price)) as RefinementItemViewHolder
        adapter.bindViewHolder(row, price)
        row.binding.buySearchItemContainer.performClick()
        settle { search.parentFragmentManager.findFragmentByTag("RangeFilterDialog") != null }
        val sheet = search.parentFragmentManager.findFragmentByTag("RangeFilterDialog") as RangeFilterDialog
        settle { sheet.view != null }

        // Its stops run over the stand-in's prices; the third is picked as the minimum, shown as money.
        val sheetView = sheet.requireView() as ViewGroup
        // The sheet's children are read by position: 1 is the value text, 2 the slider, 3 the
        // apply control. A max of 5 gives six stops, 0 to 5, and progress 2 selects the third.
        val slider = sheetView.getChildAt(2) as SeekBar
        assertEquals(5, slider.max)
        slider.progress = 2
        val shown = sheetView.getChildAt(1) as TextView
        assertTrue(shown.text.toString(), shown.text.startsWith("$"))
        // The shown text without its currency sign, e.g. "$10000" gives "10000", is the value the
        // predicate must carry.
        val minimum = shown.text.toString().removePrefix("$")
        sheetView.getChildAt(3).performClick()

        settle { results() != before }
        // Decodes each logged request and keeps the last one to the refinement endpoint, the one
        // sent after applying.
        val query = backend.requests().map { URLDecoder.decode(it, "UTF-8") }.last { "/refinement" in it }
        // The form "min.." has no upper bound, since only a minimum was picked.
        assertTrue(query, "Price.range($minimum..)" in query)
        assertTrue(search.refinementViewModel.currentPredicate!!, "Price.range($minimum..)" in search.refinementViewModel.currentPredicate!!)
        // Keeps only the digits of each button text, e.g. "Show 9 results" gives 9. The new count
        // must be at least 1 and below the old count, so the filter narrowed the search without
        // emptying it.
        assertTrue("$before -> ${results()}", results().filter(Char::isDigit).toInt() in 1 until before.filter(Char::isDigit).toInt())
    }

    /** A range sheet with no upper limit takes a typed minimum: its field opens for typing, and Done hands on the range. */
    @Test
    fun rangeSheetWithoutAnUpperLimitTakesATypedMinimum() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { started = it }.get()
        // The URL template has min and max placeholders, and the map pairs a shown label with its
        // value.
        val sheet = NumberRangeSheetDialogFragment.create("min=<!min!>&max=<!max!>", hashMapOf("\$5,000" to "5000"), "\$", null, 0, null, "Price", null, null, null, true)
        var picked: String? = null
        sheet.listener = object : NumberRangeSheetDialogFragment.RangeListener {
            override fun onRangeSelected(value: String) { picked = value }
        }
        sheet.show(main.supportFragmentManager, "range")
        settle { sheet.view != null }

        val minimum = sheet.requireView().findViewById<EditText>(ViewIds.rangeMinEditText)
        minimum.performClick()
        minimum.setText("7000")
        // The IME Done action commits the typed minimum before the sheet's own Done is tapped.
        minimum.onEditorAction(EditorInfo.IME_ACTION_DONE)
        sheet.requireView().findViewById<TextView>(ViewIds.rangeDone).performClick()
        // The typed minimum fills the min placeholder, and max is left empty.
        assertEquals("min=7000&max=", picked)
    }
}
