package navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController

/**
 * Opens the screen of [fragment]'s class in this screen's navigation graph, with [bundle] as its
 * arguments, on top of the destination [navHostId] the caller is shown in. A class the graph does
 * not hold opens nothing.
 */
fun Fragment.openFragment(fragment: Fragment, bundle: Bundle, navHostId: Int) {
    val navController = findNavController()
    val destination = navController.graph
        .firstOrNull { (it as? FragmentNavigator.Destination)?.className == fragment.javaClass.name } ?: return
    if (navController.currentDestination?.id == navHostId) navController.navigate(destination.id, bundle)
}
