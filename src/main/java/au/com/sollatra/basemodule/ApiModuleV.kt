/*
 * Drives tab navigation behind a bottom navigation bar. navigationMap() maps each tab name to an
 * ordered list of fragment tags that forms the tab's stack, and navigationList orders the tabs for
 * back navigation. setupBottomNavigation either builds those lists from tabFragments or restores
 * currentPositionTab and navigationList from the saved Bundle, and saveNavigationState writes the
 * same two keys. Adding a fragment appends a tag to the current tab's list, then loadFragment
 * places it through putDetailFragment and showViewInBackStack, which walk the managed fragments
 * and update their visibility callbacks. Back presses run handleTabSelection, which pops the
 * current tab, switches to another tab or finishes the activity; phone and multipanel tablet
 * layouts differ in animations, tab count and root lookup.
 */
package au.com.sollatra.basemodule

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.baseBottomNavigation.NavigationWithType
import au.com.sollatra.basemodule.util.addBackPressCallback
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.basemodule.util.nullIfEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.util.runIfNotStateLost
import au.com.sollatra.basemodule.util.runIfNotStateSaved
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.crashlytics
import extensions.addItem
import extensions.emptyString
import extensions.findByTag
import extensions.hideView
import extensions.lastOrEmpty
import extensions.removeLastItem
import extensions.showView
import extensions.simpleClassName
import fragmentnav.removeFromNavigation
import app.theme.ColorModeManager
import java.util.Collections

/**
 * Subclasses supply the menu, one fragment per tab in menu order, the starting tab index and the
 * containers; a tab's index is used both into tabFragments and as the menu item index passed to
 * getItem.
 */
abstract class ApiModuleV : BaseActivity() {
    /**
     * Starts at 0 and is assigned here only from the saved Bundle; after a restore it decides
     * which menu item is checked.
     */
    private var currentPositionTab =  0
    abstract val menuResId: Int
    abstract val tabFragments: List<Fragment>
    abstract val navigationType: NavigationWithType
    abstract val initialTabPosition:Int
    abstract val fragmentContainer: FrameLayout
    abstract val bottomNavigationView: BottomNavigationView?
    abstract val navigationContainer: ViewGroup
    abstract val detailContainer: FrameLayout

    /**
     * When this returns true the bottom bar is hidden at setup and again after every placement in
     * putDetailFragment and showViewInBackStack.
     */
    open fun isBottomBarEnabled(): Boolean = false

    override fun getLayoutResId() = menuResId

    @SuppressLint("RestrictedApi")
    private var bottomNavigationMenuView: BottomNavigationMenuView? = null

    @SuppressLint("RestrictedApi")
    private var selectListener: BottomNavigationView.OnNavigationItemSelectedListener? = null

    private var reselectListener: BottomNavigationView.OnNavigationItemReselectedListener? = null

    /**
     * Walks the current tab's tags from the end and returns the newest one starting with "Root/",
     * or null when there is none or the tab has no list; for [Home, Root/A, Root/A/B] it returns
     * Root/A/B.
     */
    private fun findRootTag(): String? {
        navigationMap()[currentTab()]?.apply {
            listIterator(size).run {
                while (hasPrevious()) {
                    val tag = previous()
                    if (tag.startsWith("Root/")) {
                        return tag
                    }
                }
            }
        }
        return null
    }

    /**
     * Reapplies the window colors with the same call setupBottomNavigation makes, so they follow
     * the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }

    @SuppressLint("RestrictedApi")
    override fun setupBottomNavigation(savedInstanceState: Bundle?) {
        ColorModeManager.applyWindowColors(window, this)
        // The safe cast yields null when the bar is null or its first child is another type, and
        // then the whole block below, including setupTabs, is skipped.
        bottomNavigationMenuView = bottomNavigationView?.getChildAt(0) as? BottomNavigationMenuView

        if (isBottomBarEnabled()) bottomNavigationView?.hideView()
        bottomNavigationMenuView?.let {
            bottomNavigationView?.let { bottomNav ->
                bottomNav.setOnNavigationItemSelectedListener(selectListener)
                // A non-null Bundle means the activity is being recreated: the tab position and
                // tab order come back from saveNavigationState's keys, setupTabs is not run again,
                // and only the panel layout of the tab's existing fragment is reapplied.
                if (savedInstanceState != null) {
                    currentPositionTab = savedInstanceState.getInt("currentPositionTab")
                    navigationList = savedInstanceState.getStringArrayList("navigationList")
                    restoreFragmentFromState()
                    bottomNav.menu.getItem(currentPositionTab)?.apply {
                        isChecked = true
                    }
                } else {
                    // On first start every tab gets an empty list except the initial one; the
                    // initial menu item is then selected by its id.
                    setupTabs(tabFragments, initialTabPosition)
                    bottomNavigationView?.selectedItemId =
                        bottomNav.menu.getItem(initialTabPosition).itemId
                }
                bottomNav.setOnNavigationItemReselectedListener(reselectListener)
            }
        }
    }

    /**
     * Tab names in back-navigation order, where index 0 is the tab examined first. It is assigned
     * here only from the saved Bundle, and calls made through ?. do nothing while it is null.
     */
    private var navigationList: ArrayList<String>? = null

    /**
     * Picks the tab that back navigation returns to. If the first tab in navigationList has more
     * than one tag, that tab is returned. Otherwise the first later tab with a non-empty list is
     * returned after the list is rotated left by one, and null tells handleTabSelection to finish.
     * Example: [A, B, C], where A has one tag and B has two, returns B and leaves [B, C, A].
     */
    private fun getNextTabToShow(): String? {
        navigationMap().apply {

            if (this[navigationList!![0]]!!.size <= 1) {
                navigationList?.forEachIndexed { index, s ->
                    if (this[s]!!.size > 0 && index != 0) {
                        Collections.rotate(navigationList, -1)
                        return s
                    }
                }
                return null
            } else {
                return navigationList!![0]
            }
        }
    }

    /**
     * Handles a back press. It first emits a back-navigation state, then finishes the activity if
     * no tab is left. Otherwise one of three cases runs: leaving the initial tab when it holds
     * only its root, stepping back inside the current tab, or switching to another tab after
     * dropping the current tab's top tag.
     */
    private fun handleTabSelection() {
        navigationState().value = ViewState.backNavigation()
        getNextTabToShow()?.run {
            // Tabs are keyed by the fragment's simple class name in setupTabs, so this comparison
            // identifies the initial tab.
            val isFirstTab = currentTab() == tabFragments[initialTabPosition].simpleClassName
            if (isFirstTab && navigationMap()[currentTab()]?.size == 1) {
                // Moves the chosen tab to the front of navigationList. If the front entry is then
                // the current tab, there is no other tab to go to and the activity finishes.
                navigationList?.removeAt(navigationList?.indexOf(this).orDefault(0) as Int)
                navigationList?.add(0, this)
                if (navigationList!![0] == currentTab()) {
                    finish()
                    return@run
                }
                supportFragmentManager.k0()
                // The fragment found by the front tab's newest tag becomes current, is loaded,
                // gets its panel layout and has its menu item checked.
                val activeFragment: BaseModuleFragment? =
                    supportFragmentManager.findFragmentByTag(navigationList?.let { navigationMap()[it[0]] }?.lastOrEmpty()) as? BaseModuleFragment
                activeFragment?.let { fragment ->
                    setCurrentTab(this)
                    loadFragment(fragment)
                    updateFullScreenLayout(fragment)
                    syncSelectedMenuItem()
                }
                return@run
            }

            // Stepping back within the same tab: with more than one tag, the top fragment is
            // marked invisible and paused and a transaction runs on it with a phone- or
            // tablet-specific animation, then its tag is popped and the tab's new top is shown.
            if (currentTab() == this) {
                if (navigationMap()[currentTab()]!!.size > 1) {
                    supportFragmentManager.runIfNotStateSaved {
                        // Hide and remove the fragment on top of the current tab before showing the tab root
                        val topFragment = supportFragmentManager.findFragmentByTag(navigationMap()[currentTab()]?.lastOrEmpty())
                        if (topFragment != null) {
                            val baseFragment = topFragment as BaseModuleFragment
                            baseFragment.setFragmentVisible(false)
                            baseFragment.onPauseFragment()
                            supportFragmentManager.beginTransaction()
                                .setCustomAnimations(0, if (isPhoneNavigation()) enterAnim else exitAnim)
                                .t(baseFragment).l()
                        }
                        if (navigationMap()[currentTab()]?.size!! > 0) {
                            navigationMap()[currentTab()]?.removeLastItem()
                            showTabRoot(this)
                        } else {
                            // This branch only makes the tab current again before showing it,
                            // because the list had nothing to pop.
                            setCurrentTab(this)
                            showTabRoot(this)
                        }
                    }
                } else {
                    // A tab holding a single tag simply becomes current again and shows that tag's
                    // fragment.
                    setCurrentTab(this)
                    showTabRoot(this)
                }
                return@run
            } else {
                // Switching tabs: the current tab loses its top tag, if it has one, before the
                // chosen tab becomes current and its newest fragment is shown.
                navigationMap()[currentTab()]!!.apply {
                    if (size > 0)
                        removeLastItem()
                }
                setCurrentTab(this)
                showTabRoot(this)
            }
        } ?: run {
            finish()
        }
    }

    /**
     * The key names must match the ones setupBottomNavigation reads back after recreation.
     */
    override fun saveNavigationState(outState: Bundle) {
        outState.run {
            putSerializable("currentPositionTab", currentPositionTab)
            putStringArrayList("navigationList", navigationList)
        }
    }

    /**
     * Both navigation types are covered without an else branch, so a new type must be added here
     * and in getTabCount.
     */
    private fun isPhoneNavigation(): Boolean {
        return when (navigationType) {
            NavigationWithType.NAVIGATION_PHONE_WITH_BOTTOM -> {
                true
            }
            NavigationWithType.NAVIGATION_TABLET_MULTIPANEL_WITH_BOTTOM -> {
                false
            }
        }
    }

    /**
     * The list size at which putDetailFragment uses ROOT_ENTER as the first custom animation: 1 on
     * phone and 2 on the multipanel tablet.
     */
    private fun getTabCount(): Int {
        return when (navigationType) {
            NavigationWithType.NAVIGATION_PHONE_WITH_BOTTOM -> {
                1
            }
            NavigationWithType.NAVIGATION_TABLET_MULTIPANEL_WITH_BOTTOM -> {
                2
            }
        }
    }

    /**
     * After recreation, reapplies the panel layout for the newest Root/ fragment. When the tab has
     * no Root/ tag, it uses the fragment tagged with the tab name; the check against
     * BaseModuleFragment? also accepts null.
     */
    private fun restoreFragmentFromState() {
        if (findRootTag() != null) {
            if (supportFragmentManager.findFragmentByTag(findRootTag()) != null) {
                val fragment = supportFragmentManager.findByTag(findRootTag()!!)
                if (fragment is BaseModuleFragment?) {
                    updateFullScreenLayout(fragment)
                    return
                }
            }
        } else if (supportFragmentManager.findFragmentByTag(currentTab()) != null) {
            val fragment = supportFragmentManager.findByTag(currentTab())
            if (fragment is BaseModuleFragment?) {
                updateFullScreenLayout(fragment)
            }
        }
    }

    /**
     * Each tab gets an empty list, and only the tab at rootPositionFragment gets its own name as
     * its first entry. For tabs Home and Search at position 1 the result is {Home: [], Search:
     * [Search]} with Search current. An out-of-range position makes the first tab current, but
     * then no tab gets an entry.
     */
    private fun setupTabs(listFragment: List<Fragment>, rootPositionFragment: Int) {
        listFragment.forEachIndexed { index, fragment ->
            navigationMap()[fragment.simpleClassName] =
                arrayListOf()
            if (index == rootPositionFragment) {
                navigationMap()[fragment.simpleClassName]!!.addItem(fragment.simpleClassName)
            }
            navigationList?.add(fragment.simpleClassName)
        }
        setCurrentTab(
            if (rootPositionFragment >= listFragment.size) {
                listFragment[0].simpleClassName
            } else {
                listFragment[rootPositionFragment].simpleClassName
            }
        )
    }

    /**
     * Stacks a fragment on the current tab's newest tag: with newest tag Home/List and tagName
     * Detail, the new tag is Home/List/Detail. The current fragment is hidden and paused first,
     * because getCurrentFragment reads the top tag, which must not change until that is done.
     */
    override fun addNestedFragment(fragment: BaseModuleFragment, forCurrentTab: String?) {
        getCurrentFragment()?.run {
            if (this is BaseModuleFragment)
                (this as BaseModuleFragment).setFragmentVisible(false)
        }

        getCurrentFragment()?.run {
            if (this is BaseModuleFragment)
                (this as BaseModuleFragment).onPauseFragment()
        }

        navigationMap()[currentTab()]!!.addItem("${navigationMap()[currentTab()]?.lastOrEmpty()}/${fragment.tagName()}")
        // The fragment stores its tag, tab and tab position; putDetailFragment, removeFragment and
        // syncSelectedMenuItem read these later.
        fragment.tagIntoNavigation = navigationMap()[currentTab()]!!.lastOrEmpty()
        fragment.idNavigation = currentTab()
        fragment.idPositionTab = currentPositionTab
        loadFragment(fragment)
    }

    /**
     * Unlike addNestedFragment, this builds the tag from the tab name rather than the newest tag,
     * so tab Home with tagName Detail gives Home/Detail. The tag is added only if it is absent, so
     * a repeated add reuses one entry. forCurrentTab overrides the tab but not idPositionTab, and
     * an empty tab name skips the placement after the current fragment has already been paused.
     */
    override fun addFragment(fragment: BaseModuleFragment, forCurrentTab: String?) {
        getCurrentFragment()?.run {
            if (this is BaseModuleFragment)
            (this as BaseModuleFragment).setFragmentVisible(false)
        }

        getCurrentFragment()?.run {
            if (this is BaseModuleFragment)
            (this as BaseModuleFragment).onPauseFragment()
        }

        val currentTab = forCurrentTab ?: currentTab()
        if (currentTab != String.emptyString()) {
            val tag = "$currentTab/${fragment.tagName()}"
            if (navigationMap()[currentTab]?.contains(tag) == false) {
                navigationMap()[currentTab]?.addItem(tag)
            }
            fragment.idNavigation = currentTab
            fragment.idPositionTab = currentPositionTab
            fragment.tagIntoNavigation = tag
            loadFragment(fragment)
        }
    }

    /**
     * Places the optional root into fragmentContainer first, then places the fragment as detail
     * and marks it visible and resumed; a null fragment does nothing.
     */
    private fun loadFragment(fragment: BaseModuleFragment?, currentRootFragment: BaseModuleFragment? = null) {
        currentRootFragment?.run {
            showRootFragment(currentRootFragment)
        }

        fragment?.run {
            showDetailFragment(fragment)
            (fragment as BaseModuleFragment).setFragmentVisible(true)
            (fragment as BaseModuleFragment).onResumeFragment()
        }
    }

    /**
     * Only on non-tablets. When the fragment asks to hide the bar and the bar is visible, it
     * slides down by its measured height and is then hidden. When the bar is GONE and the fragment
     * does not ask to hide it, it is shown and slid back to 0. Both animations wait 100 ms and run
     * for 50 ms.
     */
    private fun animateBottomBarVisibility(fragment: BaseModuleFragment) {
        if (!isTablet()) {
            bottomNavigationView?.run {
                if (fragment.hideBottomBar()) {
                    if (visibility == View.VISIBLE) animate().translationY(measuredHeight.toFloat())
                        .setInterpolator(AccelerateInterpolator()).setStartDelay(100).setDuration(50).withEndAction { hideView() }
                        .start()
                } else if (visibility == View.GONE) {
                    showView()
                    animate().translationY(0f).setInterpolator(DecelerateInterpolator()).setStartDelay(100).setDuration(
                        50
                    ).start()
                }
            }
        }
    }

    /**
     * On the multipanel tablet the detail is paired with the newest Root/ fragment, or else the
     * fragment tagged with the tab name; on phone no root is passed, so showViewInBackStack keeps
     * only the detail.
     */
    private fun showDetailFragment(fragment: BaseModuleFragment) {
        if (navigationType == NavigationWithType.NAVIGATION_TABLET_MULTIPANEL_WITH_BOTTOM) {
            val rootTag = findRootTag().nullIfEmpty()
            if (rootTag != null) {
                putDetailFragment(fragment, supportFragmentManager.findFragmentByTag(rootTag) as BaseModuleFragment?)
            } else {
                putDetailFragment(fragment, supportFragmentManager.findFragmentByTag(currentTab()) as BaseModuleFragment?)
            }
        } else {
            putDetailFragment(fragment)
        }
    }

    /**
     * Shows the fragment found by the given tab's newest tag, then checks its menu item and
     * reapplies the panel layout. A missing fragment leaves loadFragment and
     * updateFullScreenLayout with null, and both then do nothing.
     */
    private fun showTabRoot(tagFragment: String) {
        supportFragmentManager.findFragmentByTag(navigationMap()[tagFragment]?.lastOrEmpty()).run {
            loadFragment(this as? BaseModuleFragment)
            syncSelectedMenuItem()
            updateFullScreenLayout(this as? BaseModuleFragment)
        }
    }

    /**
     * Uses the idPositionTab stored in the top fragment, not currentPositionTab, to choose the
     * menu item to check.
     */
    private fun syncSelectedMenuItem() {
        if (supportFragmentManager.findByTag(
                navigationMap()[currentTab()]?.lastOrEmpty()!!
            ) != null
        ) {
            (supportFragmentManager.findByTag(navigationMap()[currentTab()]?.lastOrEmpty()!!) as BaseModuleFragment)
                .run {
                    selectTab(navigationMap()[currentTab()]?.lastOrEmpty() ?: "", idPositionTab)
                    bottomNavigationView?.menu?.getItem(idPositionTab)?.apply { isChecked = true }
                }
        }
    }

    /**
     * When no fragment carries this tag yet, a transaction places it into detailContainer under
     * its tag, using ROOT_ENTER when the tab's list has getTabCount() entries. The fragment then
     * stays in view only if it belongs to the current tab; otherwise another transaction runs on
     * it. A fragment already present goes straight to showViewInBackStack.
     */
    private fun putDetailFragment(fragment: BaseModuleFragment,
                                  currentRootFragment: BaseModuleFragment? = null) {
        supportFragmentManager.runIfNotStateSaved {
            if (isBottomBarEnabled()) {
                bottomNavigationView?.run { hideView() }
            }

            if (!supportFragmentManager.Q0()) {
                (supportFragmentManager.findFragmentByTag(fragment.tagIntoNavigation) as? BaseModuleFragment).run {
                    if (this == null) {
                        supportFragmentManager.beginTransaction().apply {
                            setCustomAnimations(
                                if (navigationMap()[currentTab()]?.size == getTabCount()) {
                                    NavigationAnimations.ROOT_ENTER
                                } else {
                                    exitAnim
                                }, enterAnim, popEnterAnim, popExitAnim
                            ).c(detailContainer.id, fragment, fragment.tagIntoNavigation).j()
                                animateBottomBarVisibility(fragment)
                        }
                        currentTab().let {
                            if (it == fragment.idNavigation) {
                                showViewInBackStack(fragment, currentRootFragment)
                            } else {
                                supportFragmentManager.beginTransaction().r(fragment).j()
                            }
                        }
                    } else {
                        showViewInBackStack(fragment, currentRootFragment)
                    }
                }
            }

            // The bar is hidden again here because animateBottomBarVisibility, called above, can
            // show it.
            if (isBottomBarEnabled()) {
                bottomNavigationView?.run { hideView() }
            }
        }
    }

    /**
     * Places the root into fragmentContainer when no fragment carries its tag; both branches end
     * in showViewInBackStack keeping only that root.
     */
    private fun showRootFragment(fragment: BaseModuleFragment) {
        supportFragmentManager.runIfNotStateSaved {
            (supportFragmentManager.findFragmentByTag(fragment.tagIntoNavigation) as? BaseModuleFragment).run {
                if (this == null) {
                    supportFragmentManager.beginTransaction().apply {
                        c(fragmentContainer.id, fragment, fragment.tagIntoNavigation)
                            .j()
                    }
                    showViewInBackStack(rootFragment = fragment)
                } else {
                    showViewInBackStack(rootFragment = fragment)
                }
            }
        }
    }

    /**
     * Walks every managed fragment except NavHostFragment; fragments without a tag are skipped,
     * and so is any fragment for which supportFragmentManager.Q0() returns true. A null argument
     * is compared as "", so with both arguments null every tagged fragment takes the first branch.
     */
    private fun showViewInBackStack(fragment: BaseModuleFragment? = null,
                                    rootFragment: BaseModuleFragment? = null) {
        supportFragmentManager.fragments.filter { it.javaClass != NavHostFragment::class.java }
            .forEach {
                it.tag?.run {
                    if (!supportFragmentManager.Q0()) {
                        supportFragmentManager.beginTransaction().apply {
                            setCustomAnimations(
                                exitAnim,
                                enterAnim
                            )

                            if (this@run!= (fragment?.tagIntoNavigation?:"") &&
                                this@run!= (rootFragment?.tagIntoNavigation?:"") &&
                                this@run!= (rootFragment?.tagIntoNavigation?:"")
                            ) {
                                (it as? BaseModuleFragment)?.setFragmentVisible(false)

                                r(it).j()
                                // This returns only from this fragment's lambda, so the loop goes
                                // on with the next fragment and the code for kept fragments is not
                                // reached.
                                return@run
                            }

                            (it as BaseModuleFragment).run {
                                animateBottomBarVisibility(this)
                                setFragmentVisible(true)
                                onResumeFragment()
                            }

                            E(it).j()
                        }
                    }
                }
            }

        if (isBottomBarEnabled()) {
            bottomNavigationView?.run { hideView() }
        }
    }

    /**
     * The loop returns on its first step, so only the newest tag is looked up and older entries
     * are never checked; a missing tab or an empty list gives null.
     */
    open fun getCurrentFragment(): Fragment? {
        navigationMap()[currentTab()]?.apply {
            // Iterar en reverso en la lista
            this.listIterator(size).run {
                while (hasPrevious()) {
                    val length = previous()
                    return supportFragmentManager.findFragmentByTag(length)
                }
            }
        }
        return null
    }

    /**
     * Acts only when navigationContainer is a LinearLayout and a fragment is given. Full-screen
     * fragments make panelController hide both containers, while other fragments make it show
     * them; a null panelController skips both.
     */
    private fun updateFullScreenLayout(fragment: BaseModuleFragment?) {
        if (navigationContainer is LinearLayout && fragment != null) {
            if ((fragment.isFullScreen)) {
                panelController()?.run {
                    hide(fragmentContainer, detailContainer)
                }
            } else {
                panelController()?.run {
                    show(fragmentContainer, detailContainer)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every back press is routed to handleTabSelection.
        addBackPressCallback {
            handleTabSelection()
        }
    }

    /**
     * Empties a tab down to its first tag. Only when that tab is the current one is its layout
     * updated and its newest remaining tag shown. An IllegalStateException raised inside is
     * printed and passed to Crashlytics instead of propagating.
     */
    override fun removeAllCurrentStack(currentForRemoveAll: String?, removeWithAnimation: Boolean) {
        try {
            supportFragmentManager.runIfNotStateLost {
                val currentTab = currentForRemoveAll ?: currentTab()
                // Remove every fragment of the tab except its root
                navigationMap()[currentTab]?.map { it }?.run {
                    forEachIndexed { index, fragment ->
                        if (index != 0) {
                            (supportFragmentManager.findFragmentByTag(fragment) as? BaseModuleFragment)?.let {
                                removeFromNavigation(it, currentTab)
                            }
                        }
                    }
                }
                if (currentTab == currentTab()) {
                    supportFragmentManager.k0()
                    updateFullScreenLayout(supportFragmentManager.findFragmentByTag(navigationMap()[currentTab()]?.lastOrEmpty()) as BaseModuleFragment?)
                    showTabRoot(navigationMap()[currentTab]?.lastOrNull() ?: "")
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Firebase.crashlytics.apply {
                c("BaseModuleBottomActivity" + "removeAllCurrentStack: ${e.printStackTrace()}")
            }
        }
    }

    /**
     * Removes the fragment's tag from the given or current tab's list before running a transaction
     * on the fragment, so a later getCurrentFragment already sees the previous entry. An
     * IllegalStateException is recorded to Crashlytics with custom keys rather than thrown.
     */
    override fun removeFragment(fragment: BaseModuleFragment, currentForRemoveAll: String?, removeWithAnimation: Boolean) {
        try {
            supportFragmentManager.runIfNotStateLost {
                val currentTab = currentForRemoveAll ?: currentTab()
                val tagIntoNavigation = fragment.tagIntoNavigation
                navigationMap()[currentTab]?.remove(tagIntoNavigation)
                supportFragmentManager.beginTransaction().run {
                    t(fragment)
                        .j()
                }
                supportFragmentManager.k0()
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("BaseModuleBottomActivity", "removeFragment")
                setCustomKey("EXCEPTION_CAUSE", e.cause.toString())
                setCustomKey("EXCEPTION_MESSAGE", e.message.toString())
            }
            Firebase.crashlytics.recordException(e)
        }
    }

    companion object
}
