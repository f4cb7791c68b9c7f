package au.com.sollatra.bellobasemodule.navigation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator

import au.com.sollatra.belloinboxmodule.R

import i6.h1_2
import i6.k0_2
import i6.l1_2
import i6.o2_2
import i6.s1_2

// Destinations created so far, per navigation graph and fragment class name.
private val listOfGraphs = hashMapOf<l1_2?, HashMap<String, h1_2>>()

/**
 * Every call that keeps the default shares this one builder, so options set on it stay for later
 * calls.
 */
private val mNavOptions = s1_2.a_2().apply {
    b(R.anim.slide_in)
    c(R.anim.fade_out)
    e(R.anim.fade_in)
    f(R.anim.slide_out)
}

fun Fragment.createDestination(fragment: Fragment, idDestination: Int, idHost: Int): FragmentNavigator.Destination {
    return FragmentNavigator(requireContext(), parentFragmentManager, idHost).createDestination()
        .apply {
            setClassName(
                fragment.javaClass.name
            )
            C(idDestination)
        }
}

fun Fragment.fragmentNavigation(
    destination: Fragment,
    bundle: Bundle?,
    navHostId: Int?,
    navOptionsBuilder: s1_2.a_2? = mNavOptions,
    navController: k0_2? = view?.let { o2_2.a(it) },
    popUpToDestinationId: Int? = null,
): Unit = with(navController) {
    val fragmentClassName = destination.javaClass.name

    // A null controller files its destinations under the null key, separate from every real graph.
    val listOfDestinations = listOfGraphs.getOrPut(this?.v()) {
        hashMapOf()
    }
    // Each fragment class gets one destination per graph, so later calls reuse its id and ignore
    // navHostId.
    val jobs = if (listOfDestinations.contains(fragmentClassName)) {
        listOfDestinations.get(fragmentClassName)
    } else {
        val destinationId = View.generateViewId()

        (navHostId?.let {
            createDestination(destination, destinationId, it)
        } ?: throw NullPointerException("The value of the fragment destination is null")).apply {
            navController?.v()?.I(this)
            listOfDestinations.put(fragmentClassName, this)
            listOfGraphs[navController?.v()] = listOfDestinations
        }
    }
    jobs?.let { navDestination ->
        popUpToDestinationId?.let {
            navOptionsBuilder?.let { navOptionsBuilder ->
                navOptionsBuilder.k(it, true)
            }
        }
        this?.K(navDestination.n(), bundle, navOptionsBuilder?.a())
    }
}

fun FragmentManager.getLastNavigationFragment(): Fragment? {
    val hostFragment = primaryNavigationFragment
    // Null when no primary navigation fragment is set or it has no children.
    return hostFragment?.childFragmentManager?.fragments?.let { it.lastOrNull() }
}

fun Fragment.getTopMostFragmentInHierarchy(): Fragment {
    var currentFragment = this
    // Returns this fragment itself when it has no parent.
    while (currentFragment.parentFragment != null)
        currentFragment = currentFragment.requireParentFragment()
    return currentFragment
}
