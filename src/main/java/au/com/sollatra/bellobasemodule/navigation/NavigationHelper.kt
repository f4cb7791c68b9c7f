/*
 * Creates Fragment Navigation destinations at runtime for fragment classes, adds them to the
 * controller's graph and navigates to them. Destinations are cached per graph and class name, so
 * each class gets one generated id per graph. Calls that keep the default options share one
 * animated builder.
 */
package au.com.sollatra.bellobasemodule.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator

import au.com.sollatra.belloinboxmodule.R

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

// Destinations created so far, per navigation graph and fragment class name.
private val listOfGraphs = hashMapOf<NavGraph?, HashMap<String, NavDestination>>()

/**
 * Every call that keeps the default shares this one builder, so options set on it stay for later
 * calls; its pop-up target is cleared when a call gives none.
 */
private val mNavOptions = NavOptions.Builder().apply {
    setEnterAnim(R.anim.slide_in)
    setExitAnim(R.anim.fade_out)
    setPopEnterAnim(R.anim.fade_in)
    setPopExitAnim(R.anim.slide_out)
}

/**
 * The navigator exists only to create the destination, which gets the fragment's class name and
 * the given id.
 */
fun Fragment.createDestination(fragment: Fragment, idDestination: Int, idHost: Int): FragmentNavigator.Destination {
    return FragmentNavigator(requireContext(), parentFragmentManager, idHost).createDestination()
        .apply {
            setClassName(
                fragment.javaClass.name
            )
            id = idDestination
        }
}

fun Fragment.fragmentNavigation(
    destination: Fragment,
    bundle: Bundle?,
    navHostId: Int?,
    navOptionsBuilder: NavOptions.Builder? = mNavOptions,
    navController: NavController? = view?.let { Navigation.findNavController(it) },
    popUpToDestinationId: Int? = null,
): Unit = with(navController) {
    val fragmentClassName = destination.javaClass.name

    // With a null controller, destinations are cached under a null key and no navigation happens.
    val listOfDestinations = listOfGraphs.getOrPut(this?.graph) {
        hashMapOf()
    }
    // A class already cached for this graph reuses its destination, so repeated calls add nothing
    // to the graph.
    val jobs = if (listOfDestinations.contains(fragmentClassName)) {
        listOfDestinations.get(fragmentClassName)
    } else {
        val destinationId = View.generateViewId()

        (navHostId?.let {
            createDestination(destination, destinationId, it)
        } ?: throw NullPointerException("The value of the fragment destination is null")).apply {
            navController?.graph?.addDestination(this)
            listOfDestinations.put(fragmentClassName, this)
            listOfGraphs[navController?.graph] = listOfDestinations
        }
    }
    jobs?.let { navDestination ->
        if (popUpToDestinationId == null && navOptionsBuilder === mNavOptions) {
            mNavOptions.setPopUpTo(-1, false)
        }
        // With a target, navigation pops inclusively; for example, target 5 removes destination 5
        // and everything above it.
        popUpToDestinationId?.let {
            navOptionsBuilder?.let { navOptionsBuilder ->
                navOptionsBuilder.setPopUpTo(it, true)
            }
        }
        this?.navigate(navDestination.id, bundle, navOptionsBuilder?.build())
    }
}

fun FragmentManager.getLastNavigationFragment(): Fragment? {
    val hostFragment = primaryNavigationFragment
    // Null when there is no primary navigation fragment or it has no children.
    return hostFragment?.childFragmentManager?.fragments?.let { it.lastOrNull() }
}

fun Fragment.getTopMostFragmentInHierarchy(): Fragment {
    var currentFragment = this
    // Stops at the first fragment without a parent, which is this one if it has none.
    while (currentFragment.parentFragment != null)
        currentFragment = currentFragment.requireParentFragment()
    return currentFragment
}
