/*
 * Lets a fragment navigate to a fragment class the nav graph does not declare. A FragmentNavigator
 * destination is created at run time, given a fresh id, added to the current graph and cached per
 * graph by class name, so later navigations to that class reuse it. navigateToDestination resolves
 * the NavController, gets or creates the destination and navigates with the given or default
 * animations. popCachedDestination pops the back stack and drops the calling fragment's cache
 * entry.
 */
package bottomnav

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.FragmentNavigator
import au.com.sollatra.basemodule.AnimResources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

/**
 * Keyed first by graph, then by fragment class name, for the life of the process.
 */
private val destinationCache: HashMap<NavGraph, HashMap<String, NavDestination>> = hashMapOf()

/**
 * A getter, so each read builds a new Builder, and a popUpTo set on it does not carry into later
 * navigations.
 */
private val defaultNavOptions: NavOptions.Builder get() = NavOptions.Builder().apply {
    setEnterAnim(AnimResources.defaultEnterAnim)
    setExitAnim(AnimResources.defaultExitAnim)
    setPopEnterAnim(AnimResources.defaultPopEnterAnim)
    setPopExitAnim(AnimResources.defaultPopExitAnim)
}


/**
 * Only the class of fragment is used, not its instance or arguments. The navigator uses this
 * fragment's parent FragmentManager and the container idHost.
 */
fun Fragment.createDestination(fragment: Fragment, idDestination: Int, @IdRes idHost: Int): FragmentNavigator.Destination {
    val navigator = FragmentNavigator(requireContext(), parentFragmentManager, idHost)
    val destination = navigator.createDestination()
    destination.setClassName(fragment.javaClass.name)
    destination.id = idDestination
    return destination
}


/**
 * @param navOptionsBuilder If null, the default animations will be used
 */
fun Fragment.navigateToDestination(destination: Fragment, bundle: Bundle? = null,
                                   @IdRes navHostId: Int?,
                                   navOptionsBuilder: NavOptions.Builder? = null,
                                   navController: NavController? = null,
                                   popCurrentFragment: Boolean = false) {
    // A controller found from this fragment's view wins over the parameter. If that lookup throws,
    // the NavHostFragment in navHostId of the activity is used. With no view, the parameter stays.
    var navController = navController
    var navDest: NavDestination? = null
    try {
        view?.let { view ->
            Navigation.findNavController(view).let {
                navController = it
            }
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        try {
            val currentFragment = navHostId?.let { activity?.supportFragmentManager?.findFragmentById(it) }
            navController = (currentFragment as? NavHostFragment)?.navController
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            navController = null
        }
    }

    if (navController != null) {
        val cachedDestKey = destination.javaClass.name
        val graph = navController!!.graph
        navDest = destinationCache.getOrPut(graph) { hashMapOf() }.let { fragDest ->
            if (fragDest.containsKey(cachedDestKey)) {
                fragDest[cachedDestKey]
            } else {
                // A generated unique id keeps each run-time destination distinct from the others
                // added to the graph.
                val currentId = View.generateViewId()
                var createdDest: NavDestination? = null
                // A new destination needs navHostId; without it the throw below is reached.
                if (navHostId != null) {
                    createdDest = createDestination(destination, currentId, navHostId)
                }

                createdDest ?: throw NullPointerException("The value of the fragment destination is null")
                // Added to the live graph before caching, so its id is navigable at once.
                navController!!.graph.addDestination(createdDest)
                fragDest[cachedDestKey] = createdDest
                destinationCache[navController!!.graph] = fragDest
                createdDest
            }
        }

        if (navDest != null) {
            val opts = navOptionsBuilder ?: defaultNavOptions
            // Pop the current destination only when explicitly requested
            if (popCurrentFragment) {
                navController!!.currentDestination?.let { currentDestination ->
                    opts.setPopUpTo(currentDestination.id, true)
                }
            }
            // With no bundle, the destination fragment instance's own arguments are passed.
            navController!!.navigate(navDest!!.id, bundle ?: destination.arguments, opts.build())
        }
    }
}

/**
 * Tries to pop the current destination if there's one in the backstack,
 * removing this fragment's cached destination when it does.
 *
 * @return true if a destination is popped or false if no destination is popped
 */
fun Fragment.popCachedDestination(): Boolean {
    // Returns false when there is no view.
    view?.let { view ->
        Navigation.findNavController(view).let { navController ->
            val hasPopped = if (navController is NavHostController) {
                NavigationController.popBackStack(navController)
            } else {
                navController.popBackStack()
            }

            // After a pop, this class's cached destination for the current graph is dropped, so
            // the next navigation to it adds a new destination with a new id.
            if (hasPopped) {
                val cachedDestKey = javaClass.name
                val graph = navController.graph
                destinationCache.getOrPut(graph) { hashMapOf() }.let { fragDest ->
                    if (fragDest.containsKey(cachedDestKey)) {
                        fragDest.remove(cachedDestKey)
                        destinationCache[navController.graph] = fragDest
                    }
                }

                return true
            }
        }
    }

    return false
}
