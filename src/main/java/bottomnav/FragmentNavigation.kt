package bottomnav

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.b_2
import au.com.sollatra.basemodule.AnimResources
import com.google.firebase.crashlytics.a_2
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import i6.h1_2
import i6.k0_2
import i6.l1_2
import i6.o2_2
import i6.q1_2
import i6.s1_2

/**
 * This cache is top-level, so it is shared by every fragment in the process. It is keyed by graph,
 * then by fragment class name. Entries leave it only through popCachedDestination.
 */
private val destinationCache: HashMap<l1_2, HashMap<String, h1_2>> = hashMapOf()

private val defaultNavOptions: s1_2.a_2 = s1_2.a_2().apply {
    b(AnimResources.defaultEnterAnim)
    c(AnimResources.defaultExitAnim)
    e(AnimResources.defaultPopEnterAnim)
    f(AnimResources.defaultPopExitAnim)
}


/**
 * The destination is identified by fragment's class name and idDestination, so instances of one
 * class share a destination.
 */
fun Fragment.createDestination(fragment: Fragment, idDestination: Int, @IdRes idHost: Int): b_2.c_2 {
    val navigator = b_2(requireContext(), parentFragmentManager, idHost)
    val destination = navigator.c()
    destination.J(fragment.javaClass.name)
    destination.C(idDestination)
    arguments = fragment.arguments
    return destination
}


/**
 * @param navOptionsBuilder If null, the default animations will be used
 */
fun Fragment.navigateToDestination(destination: Fragment, bundle: Bundle? = null,
                                   @IdRes navHostId: Int?,
                                   navOptionsBuilder: s1_2.a_2? = null,
                                   navController: k0_2? = null,
                                   popCurrentFragment: Boolean = false) {
    var navController = navController
    var navDest: h1_2? = null
    try {
        // A controller found from this view takes precedence over the argument. If that lookup
        // throws, the host found by navHostId in the activity is used, or null.
        view?.let { view ->
            o2_2.a(view)?.let {
                navController = it
            }
        }
    } catch (e: Exception) {
        a_2.a().d(e)
        try {
            val currentFragment = navHostId?.let { activity?.supportFragmentManager?.n0(it) }
            navController = (currentFragment as? NavHostFragment)?.Y2()
        } catch (e: Exception) {
            a_2.a().d(e)
            navController = null
        }
    }

    if (navController != null) {
        // Destinations are reused per graph and class name, so the first navHostId and generated
        // id stick for later calls.
        val cachedDestKey = destination.javaClass.name
        val graph = navController!!.v()
        navDest = destinationCache.getOrPut(graph) { hashMapOf() }.let { fragDest ->
            if (fragDest.containsKey(cachedDestKey)) {
                fragDest[cachedDestKey]
            } else {
                val currentId = View.generateViewId()
                var createdDest: h1_2? = null
                if (navHostId != null) {
                    createdDest = createDestination(destination, currentId, navHostId)
                }

                // With no cached entry and no navHostId, nothing can be created, so this throws
                // instead of navigating.
                createdDest ?: throw NullPointerException("The value of the fragment destination is null")
                navController!!.v()?.I(createdDest)
                fragDest[cachedDestKey] = createdDest
                destinationCache[navController!!.v()] = fragDest
                createdDest
            }
        }

        if (navDest != null) {
            val opts = navOptionsBuilder ?: defaultNavOptions
            // Pop the current destination only when explicitly requested
            if (popCurrentFragment) {
                navController!!.t()?.let { currentDestination ->
                    opts.k(currentDestination.n(), true)
                }
            }
            navController!!.K(navDest!!.n(), bundle, opts.a())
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
    // Returns false when there is no view. Removing the class-name entry makes the next
    // navigateToDestination create a fresh destination with a new id.
    view?.let { view ->
        o2_2.a(view)?.let { navController ->
            val hasPopped = if (navController is q1_2) {
                NavigationController.popBackStack(navController)
            } else {
                navController.Q()
            }

            if (hasPopped) {
                val cachedDestKey = javaClass.name
                val graph = navController.v()
                destinationCache.getOrPut(graph) { hashMapOf() }.let { fragDest ->
                    if (fragDest.containsKey(cachedDestKey)) {
                        fragDest.remove(cachedDestKey)
                        destinationCache[navController.v()] = fragDest
                    }
                }

                return true
            }
        }
    }

    return false
}
