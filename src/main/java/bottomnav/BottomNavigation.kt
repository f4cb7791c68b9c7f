/*
 * Builds bottom navigation where each menu tab owns its own NavHostFragment in one shared
 * container, told apart by tags made from an index. setupBottomNavigation finds or creates a host
 * for the startNavGraphId graph (index 500) and one for each graph in navGraphIds, keeps only the
 * selected one attached, and maps each graph id to its tag. Selecting a tab goes through
 * selectTab, which attaches the chosen host, makes it primary, detaches the index-0 host and
 * records the switch on the fragment back stack. The returned LiveData carries the current tab's
 * NavController, and a back-stack listener moves the selection back to the index-0 tab when that
 * entry is popped.
 */
package bottomnav

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import au.com.sollatra.basemodule.AnimResources
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.GlobalHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import androidx.navigation.NavController
import androidx.navigation.NavOptions

/**
 * Commits synchronously, so the host is attached when this returns. Only the restored tab also
 * becomes the primary navigation fragment.
 */
private fun setPrimaryFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment, isPrimaryNavFragment: Boolean) {
    fragmentManager.beginTransaction().attach(navHostFragment).apply {
        if (isPrimaryNavFragment) {
            setPrimaryNavigationFragment(navHostFragment)
        }
    }.commitNow()
}

/**
 * initBundle becomes the start destination's arguments. commitNow lets a findFragmentByTag later
 * in the same call find the new host.
 */
private fun addNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int, containerId: Int, initBundle: Bundle?): NavHostFragment {
    val navHost = SafeNavHostFragment.create(navGraphId, initBundle)

    fragmentManager.beginTransaction().add(containerId, navHost, tag).commitNow()

    return navHost
}

private fun detachFragment(fragmentManager: FragmentManager, navHostFragment: NavHostFragment) {
    fragmentManager.beginTransaction().detach(navHostFragment).commitNow()
}

/**
 * Index 0 is the first graph in navGraphIds and 500 is the startNavGraphId host. These tags serve
 * both as fragment lookup keys and as back-stack entry names.
 */
private fun tagForIndex(idx: Int): String {
    return "bottomNavigation#$idx"
}

/**
 * Uses the NavController of the NavHostFragment that contains this fragment.
 */
fun BaseFragment.navigateWithOptions(actionNav: Int, bundle: Bundle?) {
    val navOptions = NavOptions.Builder().apply {
        setEnterAnim(AnimResources.enterAnim)
        setExitAnim(AnimResources.exitAnim)
        setPopEnterAnim(AnimResources.popEnterAnim)
        setPopExitAnim(AnimResources.popExitAnim)
    }

    NavHostFragment.findNavController(this).navigate(actionNav, bundle, navOptions.build())
}


/**
 * After recreation, the host saved under the tag is reused instead of being added again. The
 * unchecked cast throws ClassCastException if another fragment type holds the tag.
 */
private fun findOrAddNavHostFragment(fragmentManager: FragmentManager, tag: String, navGraphId: Int, @IdRes containerId: Int, initBundle: Bundle?): NavHostFragment {
    return fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: addNavHostFragment(fragmentManager, tag, navGraphId, containerId, initBundle)
}

/**
 * Shows the host tagged newlySelectedItemTag and returns it. Returns null only when rebuilding the
 * tab fails.
 */
private fun selectTab(
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        shouldRestartMenu: () -> Pair<Boolean, Bundle?>,
        newlySelectedItemTag: String,
        item: MenuItem
): NavHostFragment? {
    // Pop the back stack up to and including the entry named after the start tab (500)
    fragmentManager.popBackStack(tagForIndex(500), FragmentManager.POP_BACK_STACK_INCLUSIVE)

    val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as? NavHostFragment
    // With no host for the tag, nothing is switched. The index-0 host is returned, or the
    // index-500 host if there is none.
    if (selectedFragment == null) {
        LogInstrumentation.w("NavigationExtension", "onSelectFragment: no fragment found for tag $newlySelectedItemTag")
        return (fragmentManager.findFragmentByTag(tagForIndex(0))
                ?: fragmentManager.findFragmentByTag(tagForIndex(500))) as? NavHostFragment
    }
    var tabToShow = selectedFragment

    // If a restart is requested and the fragment is added with a view,
    // then we recreate fragment using provided menu restart bundle
    val toOpenWithArgs = shouldRestartMenu()
    // Rebuilding removes the host and adds a fresh one under the same tag with the restart bundle,
    // so the tab starts over on its graph's start destination. item.order indexes navGraphIds, so
    // menu order must match list order.
    if (toOpenWithArgs.first
            && tabToShow.isAdded && tabToShow.view != null) {
        // commitNow throws IllegalStateException if the manager is tearing down. The switch is
        // then abandoned, and the caller keeps its previous controller.
        try {
            fragmentManager.beginTransaction().remove(tabToShow).commitNow()
        } catch (e: IllegalStateException) {
            LogInstrumentation.w("NavigationExtension", "Fragment removal skipped due to teardown race — aborting tab switch", e)
            return null
        }
        tabToShow = addNavHostFragment(fragmentManager, newlySelectedItemTag,
                navGraphIds[item.order], containerId,
                shouldRestartMenu().second)
    }

    // With no index-0 host, nothing is detached and no back-stack entry is recorded.
    val previouslySelectedFragment = fragmentManager.findFragmentByTag(tagForIndex(0)) as? NavHostFragment
            ?: return tabToShow

    // The transaction is recorded under the index-500 tag, which the pop at the top of this method
    // undoes on the next switch. So at most one such entry exists, and back from any tab returns
    // to the index-0 tab.
    fragmentManager.beginTransaction().apply {
        attach(tabToShow)
        setPrimaryNavigationFragment(tabToShow)

        // When the target is the index-0 tab itself, detaching it would hide the tab being shown.
        if (newlySelectedItemTag != tagForIndex(0)) {
            detach(previouslySelectedFragment)
        }
    }.addToBackStack(tagForIndex(500))
            .setReorderingAllowed(true)
            .commit()

    // commit is asynchronous. Running pending transactions here attaches the host before the
    // caller publishes its controller.
    fragmentManager.executePendingTransactions()
    return tabToShow
}

private fun syncSelectionWithIntent(
        bottomNav: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        intent: Intent
) {
    // Each graph's host tries to handle the deep link, and a host that handles it selects the menu
    // item with its graph id. If several handle it, the last one stays selected.
    navGraphIds.forEachIndexed { idx, navId ->
        val fragmentTag = tagForIndex(idx)
        // Find or create the Navigation host fragment
        val navHostFragment = findOrAddNavHostFragment(fragmentManager = fragmentManager,
                tag = fragmentTag,
                navGraphId = navId,
                containerId = containerId,
                initBundle = null)

        val isThisTabChosen = navHostFragment.navController.handleDeepLink(intent)
        if (isThisTabChosen &&
                bottomNav.selectedItemId != navHostFragment.navController.graph.id) {
            bottomNav.selectedItemId = navHostFragment.navController.graph.id
        }
    }
}

private fun setReselectListener(
        bottomNav: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        shouldRestartMenu: () -> Pair<Boolean, Bundle?>,
        graphIdToTagMap: SparseArray<String>,
        onFinish: () -> Unit
) {
    // The passed onFinish lets the caller republish the controller after a restart.
    bottomNav.setOnItemReselectedListener { item ->
        onTabReselected(shouldRestartMenu, navGraphIds, fragmentManager, containerId, graphIdToTagMap, onFinish, item)
    }
}

/**
 * Checks if re starting is needed for this
 * tab option
 */
private fun onTabReselected(
        shouldRestartMenu: () -> Pair<Boolean, Bundle?>,
        navGraphIds: List<Int>,
        manager: FragmentManager,
        containerId: Int,
        array: SparseArray<String>,
        onFinish: () -> Unit,
        item: MenuItem,
) {
    // The tag comes from the item id, which equals the graph id. Rebuilding goes through selectTab
    // like a normal selection.
    if (shouldRestartMenu().first) {
        val tag = array[item.itemId]
        selectTab(navGraphIds, manager, containerId, shouldRestartMenu, tag, item)
        onFinish()
    } else {
        // Otherwise navigate up within the reselected tab's own NavHostFragment
        (manager.findFragmentByTag(array[item.itemId]) as? NavHostFragment)
                ?.navController?.let(NavigationController::navigateUp)
    }
}


fun BottomNavigationView.setupBottomNavigation(
        navGraphIds: List<Int>,
        startNavGraphId: Int,
        fragmentManager: FragmentManager,
        @IdRes containerId: Int,
        intent: Intent,
        restoreTabPosition: Int,
        shouldRestartMenu: () -> Pair<Boolean, Bundle?>,
        onFinish: () -> Unit,
        initBundle: Bundle?,
        onClick: (Int) -> Unit,
): LiveData<NavController> {
    // Maps each graph id, which doubles as its menu item id, to the tag of that graph's host.
    val usedTags = SparseArray<String>()
    val controllerLiveData = MutableLiveData<NavController>()
    var tab500Id = 0
    var firstId = 0

    // Example: if selectedItemId is the graph id at index 1, the index-500 and index-0 hosts are
    // detached. Host 1 stays attached, its controller is published, and it becomes primary only if
    // restoreTabPosition is 1.
    fun attachTab(index: Int, graphId: Int) {
        val tag = tagForIndex(index)
        val navHost = findOrAddNavHostFragment(fragmentManager, tag, graphId, containerId, initBundle)
        val menuId = navHost.navController.graph.id
        when (index) {
            500 -> tab500Id = menuId
            0 -> firstId = menuId
        }
        usedTags.put(menuId, tag)
        if (selectedItemId == menuId) {
            controllerLiveData.value = navHost.navController
            setPrimaryFragment(fragmentManager, navHost, index == restoreTabPosition)
        } else {
            detachFragment(fragmentManager, navHost)
        }
    }

    // If startNavGraphId is also in navGraphIds, the later tab's tag overwrites the usedTags entry
    // for that graph id.
    attachTab(500, startNavGraphId)
    navGraphIds.forEachIndexed { idx, graphId -> attachTab(idx, graphId) }

    var currentSelectedFragmentTag = usedTags[selectedItemId]
    val startFragmentTag = usedTags[tab500Id]
    val firstFragmentTag = usedTags[firstId]
    val isInitialFragmentSameAsFirstFragmentTag = currentSelectedFragmentTag == firstFragmentTag
    // Tracks whether the index-0 tab is shown, so the back-stack callback knows whether it must
    // move the selection.
    var isOnFirstFragment = isInitialFragmentSameAsFirstFragmentTag

    // Set only while the back-stack callback changes selectedItemId itself. The menu highlight
    // then moves without onClick or selectTab running.
    var ignoreSelection = false

    setOnItemSelectedListener { item ->
        // When the state is saved the selection is refused and the view keeps its old item, and
        // onClick does not run.
        if (fragmentManager.isStateSaved) {
            return@setOnItemSelectedListener false
        }
        if (ignoreSelection) {
            return@setOnItemSelectedListener true
        }
        // item.order is the position in navGraphIds.
        onClick(item.order)

        val newTag = usedTags[item.itemId]
        val navHost = selectTab(navGraphIds, fragmentManager, containerId, shouldRestartMenu, newTag, item)
        currentSelectedFragmentTag = newTag
        isOnFirstFragment = newTag == firstFragmentTag
        // When selectTab returns null, the LiveData keeps its previous controller.
        navHost?.navController?.let { controllerLiveData.value = it }
        onFinish()
        true
    }

    // A restart replaces the host, so the controller is looked up again under the selected item's
    // tag.
    setReselectListener(this, navGraphIds, fragmentManager, containerId, shouldRestartMenu, usedTags) {
        (fragmentManager.findFragmentByTag(usedTags[selectedItemId]) as? NavHostFragment)
                ?.navController?.let { controllerLiveData.value = it }
        onFinish()
    }
    // Runs after the listeners are set, so a selection change made by a deep link switches the tab
    // through the selection listener.
    syncSelectionWithIntent(this, navGraphIds, fragmentManager, containerId, intent)

    fragmentManager.addOnBackStackChangedListener(object: FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            GlobalHolder.requireInstance().navigationState().refresh()
            // A controller left without a current destination is sent to its graph's start
            // destination.
            controllerLiveData.value?.let {
                if (it.currentDestination == null) {
                    it.navigate(it.graph.id)
                }
            }
        }

        override fun onBackStackChangeCommitted(fragment: Fragment, pop: Boolean) {
            // Called once per fragment in each committed operation. Setting isOnFirstFragment
            // makes later calls for the same pop return early. Example: on tab 2, back pops the
            // selectTab entry and reattaches host 0, so item firstId is highlighted and host 0's
            // controller is published.
            if (!pop || isOnFirstFragment) return

            ignoreSelection = true
            this@setupBottomNavigation.selectedItemId = firstId
            ignoreSelection = false

            isOnFirstFragment = true
            currentSelectedFragmentTag = firstFragmentTag

            val firstFragmentNavHostFragment = fragmentManager.findFragmentByTag(firstFragmentTag) as? NavHostFragment
            controllerLiveData.value = firstFragmentNavHostFragment?.navController
        }
    })

    return controllerLiveData
}
