package au.com.sollatra.basemodule

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator as NavFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import bottomnav.SafeNavHostFragment
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.basemodule.navigation.NavigationMode
import com.google.android.material.bottomnavigation.BottomNavigationView
import fragmentnav.FragmentNavigator as TabStackNavigator

/**
 * Base of the tabbed activities: the layout holds a fragment container and a bottom navigation
 * bar whose menu items are the tabs, in the order of getFragments. Each tab is a navigation host
 * (bottomnav's SafeNavHostFragment) whose graph starts at the tab's fragment: selecting a tab shows
 * its host (created once, then kept and shown again), and the screens opened from a tab
 * (findNavController, the router's routes) go on that tab's own stack. A host without a bottom
 * bar shows one screen (setupContent) or keeps a stack of screens per tab name (tabStacks,
 * navigator).
 */
abstract class BaseActivity : AppCompatActivity(), FragmentNavigator, TabStackNavigator {

    open val layoutResId: Int
        get() = getContentLayoutId()
    open val navigationContainer: ViewGroup? get() = null
    open val fragmentContainer: FrameLayout
        get() = getContainerLayout()
    open val fragmentContainerList: FrameLayout? get() = null
    open val bottomNavigation: BottomNavigationView? get() = null
    open val navigationMode: NavigationMode? get() = null

    /** The tab shown when the activity starts without saved state. */
    open val defaultTab: Int = 0

    /** The root fragment of each tab, in tab order. */
    open fun getFragments(): List<Fragment> = emptyList()

    /** The layout of a host that does not give layoutResId. */
    open fun getContentLayoutId(): Int = error("${javaClass.name} gives no layout")

    /** The container of a host that does not give fragmentContainer: the activity's content. */
    open fun getContainerLayout(): FrameLayout = findViewById(android.R.id.content)

    /** The tab shown now. */
    var currentTab: Int = NO_TAB
        private set

    /** The fragment tag of the tab shown now. */
    var currentFragment: String? = null
        private set

    private var tabFragments: List<Fragment> = emptyList()

    /** The screens opened in each named tab, as fragment tags, the tab's root first. */
    private val stacks = mutableMapOf<String, MutableList<String>>()

    private val state = MutableLiveData<ViewState>(ViewState.defaultState)

    private val tabNavigator by lazy { TabNavigator(supportFragmentManager) }

    init {
        // A tab's host, new or restored with the activity, gets its graph once it is created.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                val root = f.arguments?.getString(KEY_TAB_ROOT) ?: return
                val navController = (f as? NavHostFragment)?.navController ?: return
                val graph = NavGraph(navController.navigatorProvider.getNavigator(NavGraphNavigator::class.java))
                val navigator = navController.navigatorProvider.getNavigator(NavFragmentNavigator::class.java)
                graph.addDestination(navigator.createDestination().apply { id = TAB_ROOT_ID; setClassName(root) })
                // A restored host gets back the screens added to its graph at run time, which its back stack names.
                val names = f.arguments?.getStringArray(KEY_TAB_SCREENS)
                f.arguments?.getIntArray(KEY_TAB_SCREEN_IDS)?.forEachIndexed { i, screenId ->
                    graph.addDestination(navigator.createDestination().apply { id = screenId; setClassName(names!![i]) })
                }
                graph.setStartDestination(TAB_ROOT_ID)
                navController.setGraph(graph, f.arguments?.getBundle(KEY_TAB_ARGUMENTS))
            }

            override fun onFragmentSaveInstanceState(fm: FragmentManager, f: Fragment, outState: Bundle) {
                if (f.arguments?.getString(KEY_TAB_ROOT) == null) return
                val screens = (f as? NavHostFragment)?.navController?.graph
                    ?.filterIsInstance<NavFragmentNavigator.Destination>()?.filter { it.id != TAB_ROOT_ID } ?: return
                // Kept with the host's arguments: the navigation state is saved apart from outState, which stays empty.
                f.requireArguments().putIntArray(KEY_TAB_SCREEN_IDS, screens.map { it.id }.toIntArray())
                f.requireArguments().putStringArray(KEY_TAB_SCREENS, screens.map { it.className }.toTypedArray())
            }
        }, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        onCreateActivity(savedInstanceState)
        setupContent(savedInstanceState)
    }

    /** Opens the host's screens; called once the layout is set. */
    open fun setupContent(savedInstanceState: Bundle?) = Unit

    /** Sets up the host's own views (a host calls it from setupContent). */
    open fun initViews() = Unit

    /** The transition animations of addFragment/replaceFragment (0: none). */
    open fun getEnterAnimation(): Int = 0
    open fun getExitAnimation(): Int = 0
    open fun getPopEnterAnimation(): Int = 0
    open fun getPopExitAnimation(): Int = 0

    /** A tablet may rotate; a phone stays in portrait. */
    fun setTabletMode(isTablet: Boolean) {
        requestedOrientation =
            if (isTablet) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        persistState(outState)
        saveState(outState)
    }

    /** Saves what the host needs to show its screens again. */
    open fun saveState(outState: Bundle) = Unit

    /**
     * Sets up the tabs and shows the saved tab, the deep link's tab (goToTab), or the default one.
     */
    open fun onCreateActivity(savedInstanceState: Bundle?) {
        tabFragments = getFragments()
        val bottomNavigation = bottomNavigation ?: return
        navigationContainer?.visibility =
            if (navigationMode == NavigationMode.NAVIGATION_PHONE_WITH_BOTTOM) View.VISIBLE else View.GONE
        bottomNavigation.setOnItemSelectedListener { item ->
            onMenuItemSelected(item)
            true
        }
        val savedTab = savedInstanceState?.getInt(KEY_SELECTED_TAB, NO_TAB) ?: NO_TAB
        if (savedTab != NO_TAB || !goToTab(intent)) selectTab(if (savedTab != NO_TAB) savedTab else defaultTab)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        goToTab(intent)
    }

    /**
     * A deep link's tab: the intent's "goToTab" (the deep-link activity's) selects that tab, and the
     * intent's extras go to its screen (selectTabById).
     */
    private fun goToTab(intent: Intent?): Boolean {
        val tab = intent?.getIntExtra(KEY_GO_TO_TAB, NO_TAB) ?: NO_TAB
        val item = bottomNavigation?.menu?.takeIf { tab in 0 until minOf(it.size(), tabFragments.size) }?.getItem(tab) ?: return false
        selectTabById(item.itemId, intent?.extras)
        return true
    }

    /** Shows the tab of the selected menu item. */
    open fun onMenuItemSelected(item: MenuItem) {
        val menu = bottomNavigation?.menu ?: return
        val index = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == item.itemId } ?: return
        showTab(index)
    }

    /**
     * Selects the tab at [index] in the bottom bar and shows it. An index without a tab is
     * ignored.
     */
    fun selectTab(index: Int) {
        val bottomNavigation = bottomNavigation ?: return
        val menu = bottomNavigation.menu
        if (index !in 0 until minOf(menu.size(), tabFragments.size)) return
        val itemId = menu.getItem(index).itemId
        if (bottomNavigation.selectedItemId == itemId) showTab(index) else bottomNavigation.selectedItemId = itemId
    }

    /**
     * Selects the tab of the bottom bar item [itemId]; [arguments], if any, go to the tab's root
     * fragment.
     */
    fun selectTabById(itemId: Int, arguments: Bundle?) {
        val menu = bottomNavigation?.menu ?: return
        val index = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == itemId } ?: return
        // A tab shown before takes them on the screen its host shows; a new tab's host hands them to its root.
        val host = supportFragmentManager.findFragmentByTag(tabTag(index)) as? NavHostFragment
        val fragment = host?.childFragmentManager?.primaryNavigationFragment ?: tabFragments.getOrNull(index)
        if (arguments != null && fragment != null && !fragment.isStateSaved) {
            fragment.arguments = (fragment.arguments ?: Bundle()).apply { putAll(arguments) }
        }
        selectTab(index)
    }

    /** Shows [count] on the tab's badge; zero hides the badge. */
    fun setBadge(index: Int, count: Int) {
        val bottomNavigation = bottomNavigation ?: return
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
            .setCustomAnimations(getEnterAnimation(), getExitAnimation(), getPopEnterAnimation(), getPopExitAnimation())
            .add(fragmentContainer.id, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        if (supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(getEnterAnimation(), getExitAnimation(), getPopEnterAnimation(), getPopExitAnimation())
            .replace(fragmentContainer.id, fragment)
            .addToBackStack(fragment.javaClass.name)
            .commit()
    }

    /** Opens [fragment] on top of the current tab's stack. */
    open fun addFragment(fragment: BaseFragment, forCurrentTab: String?) {
        addFragment(fragment as Fragment)
    }

    /** The screens of each named tab. */
    fun tabStacks(): MutableMap<String, MutableList<String>> = stacks

    /** The name of the tab shown now: the tag of its root fragment. */
    fun currentTab(): String = currentFragment ?: tabTag(0)

    fun navigator(): TabNavigator? = tabNavigator

    fun viewState(): MutableLiveData<ViewState> = state

    /** Forgets the stack kept under [tag]. */
    fun clearTag(tag: String) {
        stacks.remove(tag)
    }

    /**
     * Shows the screens of the named tabs in one container: each screen is a fragment under its
     * stack tag.
     */
    inner class TabNavigator(private val fragmentManager: FragmentManager) {

        /** Makes [fragment] the only screen of the container, under [tag]. */
        fun replaceFragment(fragment: Fragment, containerId: Int, tag: String) {
            fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit()
        }

        /** Shows [fragment] under [tag] above the screen shown now, which is hidden. */
        fun showFragment(fragment: Fragment, containerId: Int, tag: String) {
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.findFragmentById(containerId)?.let { transaction.hide(it) }
            transaction.add(containerId, fragment, tag).commit()
        }

        /** Shows the screen under [tag] and hides the other screens of the stacks. */
        fun selectTab(tag: String) {
            val tags = stacks.values.flatten().toSet()
            val transaction = fragmentManager.beginTransaction()
            fragmentManager.fragments.filter { it.tag in tags }.forEach {
                if (it.tag == tag) transaction.show(it) else transaction.hide(it)
            }
            transaction.commit()
        }
    }

    /**
     * Shows the tab's host (its root fragment and the screens above it), adding it the first time
     * and hiding the other tabs' hosts. Screens opened above the previous tab are popped first.
     */
    private fun showTab(index: Int) {
        if (index !in tabFragments.indices || supportFragmentManager.isStateSaved) return
        if (index != currentTab) FragmentNavigator.popToRoot(this, animated = false)
        val tag = tabTag(index)
        val transaction = supportFragmentManager.beginTransaction()
        tabFragments.indices.forEach { tab ->
            if (tab != index) supportFragmentManager.findFragmentByTag(tabTag(tab))?.let { transaction.hide(it) }
        }
        val host = supportFragmentManager.findFragmentByTag(tag)?.also { transaction.show(it) } ?: SafeNavHostFragment().apply {
            arguments = bundleOf(KEY_TAB_ROOT to tabFragments[index].javaClass.name, KEY_TAB_ARGUMENTS to tabFragments[index].arguments)
            transaction.add(fragmentContainer.id, this, tag)
        }
        transaction.setPrimaryNavigationFragment(host).commitNow()
        currentTab = index
        currentFragment = tag
    }

    private fun tabTag(index: Int) = "tab_$index"

    private companion object {
        const val NO_TAB = -1
        const val KEY_SELECTED_TAB = "base_selected_tab"
        const val KEY_TAB_ROOT = "base_tab_root"
        const val KEY_TAB_ARGUMENTS = "base_tab_arguments"
        const val KEY_TAB_SCREEN_IDS = "base_tab_screen_ids"
        const val KEY_TAB_SCREENS = "base_tab_screens"
        const val KEY_GO_TO_TAB = "goToTab"
        // Above the ids that View.generateViewId gives the destinations opened from a tab.
        const val TAB_ROOT_ID = 0x01000001
    }
}
