/*
 * Pushes a detail fragment with arguments through navigateToDestination onto a minimal activity's
 * NavHostFragment, then pops it with popCachedDestination. It checks the host's primary fragment
 * and back stack after each step, and that a pop from the root answers false.
 */
package bottomnav

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main shell's tabs: a screen opened from a tab is pushed onto that tab's own
 * navigation host by navigateToDestination, and popCachedDestination takes it off again.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentNavigationTest {

    class TabRootFragment : Fragment(android.R.layout.simple_list_item_1)
    class DetailFragment : Fragment(android.R.layout.simple_list_item_1)

    class ShellActivity : FragmentActivity() {
        lateinit var host: NavHostFragment

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
            host = NavHostFragment()
            // commitNow attaches the host at once, so its navController exists before the graph is
            // set on the next line.
            supportFragmentManager.beginTransaction().add(CONTAINER, host).setPrimaryNavigationFragment(host).commitNow()
            host.navController.graph = host.navController.createGraph(startDestination = "root") {
                fragment<TabRootFragment>("root")
            }
            // Runs the graph's first navigation now, so the root fragment is the host's primary
            // fragment once setup returns.
            host.childFragmentManager.executePendingTransactions()
        }

        fun shown(): Fragment? = host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun pushedScreenShowsOnTheTabHostAndPopsBack() {
        val activity = Robolectric.buildActivity(ShellActivity::class.java).setup().get()
        val root = activity.shown() as TabRootFragment

        root.navigateToDestination(DetailFragment(), bundleOf("stockId" to "OAG-AD-1"), navHostId = CONTAINER)
        // The navigation's fragment transaction is only queued; executing it here lets shown()
        // return the pushed fragment.
        activity.host.childFragmentManager.executePendingTransactions()

        val detail = activity.shown()
        assertTrue(detail is DetailFragment)
        assertEquals("OAG-AD-1", detail!!.requireArguments().getString("stockId"))
        // The back stack also holds the graph's own entry; counting only non-graph entries gives
        // root plus detail, 2.
        assertEquals(2, activity.host.navController.currentBackStack.value.count { it.destination !is androidx.navigation.NavGraph })

        assertTrue(detail.popCachedDestination())
        activity.host.childFragmentManager.executePendingTransactions()
        assertTrue(activity.shown() is TabRootFragment)
        // Nothing is left above the tab's root to pop.
        assertFalse((activity.shown() as TabRootFragment).popCachedDestination())
    }

    private companion object {
        /**
         * The frame's view id, also passed as navHostId when pushing.
         */
        const val CONTAINER = 0x7f0affee
    }
}
