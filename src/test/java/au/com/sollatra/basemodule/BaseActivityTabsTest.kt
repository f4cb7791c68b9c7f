/*
 * Drives BaseActivity's bottom-navigation tabs through a minimal subclass under Robolectric. It
 * covers selecting tabs by index or menu id, passing arguments to a tab's screen, badges, and
 * restoring the selected tab after recreation. TabsActivity builds its views in code and only then
 * calls super.onCreateActivity, so the container and navigation view exist when the base class
 * runs. Tabs are found by the fragment tag "tab_<index>", and the tests read them as
 * NavHostFragment.
 */
package au.com.sollatra.basemodule

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.navigation.NavigationMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTabsTest {

    class TabsActivity : BaseActivity() {
        private lateinit var root: LinearLayout
        override val layoutResId = android.R.layout.simple_list_item_1
        /**
         * The navigation container is the whole root layout, and the fragment container is found
         * inside it by the fixed CONTAINER id.
         */
        override val navigationContainer: ViewGroup get() = root
        override val fragmentContainer: FrameLayout get() = root.findViewById(CONTAINER)
        override val fragmentContainerList: FrameLayout get() = fragmentContainer
        override val bottomNavigation: BottomNavigationView get() = root.findViewById(NAVIGATION)
        override val navigationMode = NavigationMode.NAVIGATION_PHONE_WITH_BOTTOM
        /**
         * Three plain fragments, one for each of the three menu items added below.
         */
        override fun getFragments(): List<Fragment> = listOf(Fragment(), Fragment(), Fragment())

        override fun onCreateActivity(savedInstanceState: Bundle?) {
            // The theme is set before BottomNavigationView is created, because Material components
            // need a MaterialComponents theme.
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
            root = LinearLayout(this).apply {
                addView(FrameLayout(context).apply { id = CONTAINER })
                addView(BottomNavigationView(context).apply {
                    id = NAVIGATION
                    // The item ids are generated, so the tests read them back with
                    // menu.getItem(i).itemId. The order argument i ties each item to its tab
                    // index.
                    listOf("Home", "Sell", "Saved").forEachIndexed { i, title -> menu.add(0, View.generateViewId(), i, title) }
                })
            }
            setContentView(root)
            // super runs last, after setContentView, so the getters above find their views.
            super.onCreateActivity(savedInstanceState)
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            // persistState adds the tab state to the bundle after the framework's own state.
            // recreatedActivityShowsTheSavedTab depends on it.
            persistState(outState)
        }

        fun tab(index: Int) = supportFragmentManager.findFragmentByTag("tab_$index")
    }

    @Test
    fun selectingATabShowsItsFragmentAndHidesTheOthers() {
        val activity = Robolectric.buildActivity(TabsActivity::class.java).setup().get()
        // The first tab is selected on start.
        assertEquals(0, activity.currentTab)

        activity.selectTab(2)

        assertEquals(2, activity.currentTab)
        assertFalse(activity.tab(2)!!.isHidden)
        // Selecting a tab hides the fragments of the other tabs rather than removing them.
        assertTrue(activity.tab(0)!!.isHidden)
        assertEquals(activity.bottomNavigation.menu.getItem(2).itemId, activity.bottomNavigation.selectedItemId)
    }

    @Test
    fun argumentsForATabReachItsScreen() {
        val activity = Robolectric.buildActivity(TabsActivity::class.java).setup().get()
        val itemId = activity.bottomNavigation.menu.getItem(2).itemId

        // A new tab's host hands them to the root it creates; a tab shown before, to the screen it shows.
        activity.selectTabById(itemId, bundleOf("first" to 1))
        activity.selectTab(0)
        // Tab 2 exists by now, so these arguments go to the screen it shows. The test expects both
        // keys on that same screen's arguments.
        activity.selectTabById(itemId, bundleOf("again" to 2))

        val screen = (activity.tab(2) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        assertEquals(1, screen.requireArguments().getInt("first"))
        assertEquals(2, screen.requireArguments().getInt("again"))
        assertEquals(2, activity.currentTab)
    }

    @Test
    fun badgeShowsTheCountAndHidesAtZero() {
        val activity = Robolectric.buildActivity(TabsActivity::class.java).setup().get()
        val itemId = activity.bottomNavigation.menu.getItem(1).itemId

        // The badge index is the tab index, and here it gets the count 3.
        activity.setBadge(1, 3)
        assertEquals(3, activity.bottomNavigation.getBadge(itemId)!!.number)
        assertTrue(activity.bottomNavigation.getBadge(itemId)!!.isVisible)

        activity.setBadge(1, 0)
        // A count of zero keeps the badge object but makes it invisible.
        assertFalse(activity.bottomNavigation.getBadge(itemId)!!.isVisible)
    }

    @Test
    fun recreatedActivityShowsTheSavedTab() {
        val controller = Robolectric.buildActivity(TabsActivity::class.java).setup()
        controller.get().selectTab(1)
        val state = Bundle()
        // saveInstanceState calls onSaveInstanceState, which runs persistState.
        controller.saveInstanceState(state)

        // setup(state) creates the new activity from the saved bundle, as a recreation would.
        val recreated = Robolectric.buildActivity(TabsActivity::class.java).setup(state).get()

        assertEquals(1, recreated.currentTab)
        // The tab's host comes back with its graph, showing the tab's screen again.
        val host = recreated.tab(1) as NavHostFragment
        assertEquals(Fragment::class.java, host.childFragmentManager.primaryNavigationFragment?.javaClass)
        assertNotNull(host.navController.currentDestination)
    }

    private companion object {
        /**
         * Fixed ids, different from each other, used both to set and to find the two views.
         */
        const val CONTAINER = 0x7f0b0001
        const val NAVIGATION = 0x7f0b0002
    }
}
