package au.com.sollatra.basemodule

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.basemodule.navigation.NavigationMode
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Base of the tabbed activities: the layout holds a fragment container and a bottom navigation
 * bar whose menu items are the tabs, in the order of getFragments. Selecting a tab shows its
 * fragment (created once, then kept and shown again); screens opened from a tab go on the back
 * stack above it.
 */
abstract class BaseActivity : AppCompatActivity(), FragmentNavigator {

    abstract val layoutResId: Int
    abstract val navigationContainer: ViewGroup
    abstract val fragmentContainer: FrameLayout
    abstract val fragmentContainerList: FrameLayout
    abstract val bottomNavigation: BottomNavigationView
    abstract val navigationMode: NavigationMode

    /** The tab shown when the activity starts without saved state. */
    open val defaultTab: Int = 0

    /** The root fragment of each tab, in tab order. */
    abstract fun getFragments(): List<Fragment>

    /** The tab shown now. */
    var currentTab: Int = NO_TAB
        private set

    /** The fragment tag of the tab shown now. */
    var currentFragment: String? = null
        private set

    private var tabFragments: List<Fragment> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        onCreateActivity(savedInstanceState)
    }

    /**
     * Sets up the tabs and shows the saved tab, or the default one.
     */
    open fun onCreateActivity(savedInstanceState: Bundle?) {
        tabFragments = getFragments()
        navigationContainer.visibility =
            if (navigationMode == NavigationMode.NAVIGATION_PHONE_WITH_BOTTOM) View.VISIBLE else View.GONE
        bottomNavigation.setOnItemSelectedListener { item ->
            onMenuItemSelected(item)
            true
        }
        val savedTab = savedInstanceState?.getInt(KEY_SELECTED_TAB, NO_TAB) ?: NO_TAB
        selectTab(if (savedTab != NO_TAB) savedTab else defaultTab)
    }

    /** Shows the tab of the selected menu item. */
    open fun onMenuItemSelected(item: MenuItem) {
        val menu = bottomNavigation.menu
        val index = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == item.itemId } ?: return
        showTab(index)
    }

    /**
     * Selects the tab at [index] in the bottom bar and shows it. An index without a tab is
     * ignored.
     */
    fun selectTab(index: Int) {
        val menu = bottomNavigation.menu
        if (index !in 0 until minOf(menu.size(), tabFragments.size)) return
        val itemId = menu.getItem(index).itemId
        if (bottomNavigation.selectedItemId == itemId) showTab(index) else bottomNavigation.selectedItemId = itemId
    }

    /** Shows [count] on the tab's badge; zero hides the badge. */
    fun setBadge(index: Int, count: Int) {
        val menu = bottomNavigation.menu
        if (index !in 0 until menu.size()) return
        val badge = bottomNavigation.getOrCreateBadge(menu.getItem(index).itemId)
        badge.number = count
        badge.isVisible = count > 0
    }

    /** Saves the tab shown, so a recreated activity shows it again. */
    open fun persistState(outState: Bundle) {
        outState.putInt(KEY_SELECTED_TAB, currentTab)
    }

    override fun addFragment(fragment: Fragment) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .add(fragmentContainer.id, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .replace(fragmentContainer.id, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /**
     * Shows the root fragment of the tab, adding it the first time and hiding the other tabs'
     * fragments. Screens opened above the previous tab are popped first.
     */
    private fun showTab(index: Int) {
        if (index !in tabFragments.indices || supportFragmentManager.isStateSaved) return
        if (index != currentTab) FragmentNavigator.popToRoot(this, animated = false)
        val tag = tabTag(index)
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments.indices.forEach { tab ->
            if (tab != index) supportFragmentManager.findFragmentByTag(tabTag(tab))?.let { transaction.hide(it) }
        }
        val existing = supportFragmentManager.findFragmentByTag(tag)
        if (existing == null) transaction.add(fragmentContainer.id, tabFragments[index], tag) else transaction.show(existing)
        transaction.commitNow()
        currentTab = index
        currentFragment = tag
    }

    private fun tabTag(index: Int) = "tab_$index"

    private companion object {
        const val NO_TAB = -1
        const val KEY_SELECTED_TAB = "base_selected_tab"
    }
}
