/*
 * Navigates by route pairs whose first element keys fragmentMap or activityMap and whose second is
 * handed to NavController.navigate. route tries the controller directly. When the controller
 * rejects a route, it builds a fragment destination from fragmentMap, adds it to the graph,
 * navigates, and records the route in the stack chosen by currentIndex. restoreFragments replays
 * that record and popRoute trims it. Activity routes skip the graph and start an explicit Intent.
 */
package app.navigation3

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator

import au.com.sollatra.basemodule.util.overrideOpenTransition

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

import timber.log.Timber

@Instrumented
class Router(
    private val fragmentMap: Map<String, app.navigation3.FragmentScreen>,
    private val activityMap: Map<String, app.navigation3.ActivityScreen>
) {
    // fragment routes taken per stack index, replayed by restoreFragments
    private val routeStacks = HashMap<Int, MutableList<RouterMap>>()
    /**
     * Chooses the routeStacks list that is appended to, popped and replayed, and changes only
     * through setCurrentIndex.
     */
    private var currentIndex: Int = 0

    private fun buildFragmentDestination(
        controller: NavController,
        id: String,
        args: List<NamedNavArgument>
    ): FragmentNavigator.Destination {
        // The destination's route is set to the map key, while navigation later uses the pair's
        // second element.
        val destination = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java).createDestination()

        destination.setClassName(fragmentMap.get(id)?.fragment?.qualifiedName ?: "")
        destination.route = id
        args.forEach { arg -> destination.addArgument(arg.name, arg.argument) }
        return destination
    }

    private fun navigateToErrorRoute(
        controller: NavController
    ) {
        // Falls back only when a fragment is mapped under this key; otherwise the failure is just
        // logged.
        if (fragmentMap["route_not_found"] != null) {
            navigateToFragment(
                controller,
                Route2.RouteNotFound.routePair(),
                emptyList(),
                false,
                RouteOptions.primaryOptions()
            )
        } else {
            Timber.w("no error route provided, skipping routing!")
        }
    }

    private fun navigateToFragment(
        controller: NavController,
        route: Pair<String, String>,
        args: List<NamedNavArgument>,
        isRestoreFragment: Boolean,
        routeOptions: NavOptions
    ) {
        val destination = buildFragmentDestination(controller, route.first, args)

        // Replayed routes are already listed, so recording them again would duplicate entries and
        // alter the list being iterated.
        if (!isRestoreFragment) {
            if (routeStacks[currentIndex] == null) {
                routeStacks[currentIndex] = ArrayList()
                routeStacks[currentIndex]?.add(RouterMap(route, args))
            } else {
                routeStacks[currentIndex]?.add(RouterMap(route, args))
            }
        }
        // The destination must be in the graph before navigate, or the controller rejects the
        // route again.
        controller.graph.addDestination(destination)
        controller.navigate(route.second, routeOptions, null)
    }

    fun initRouteStacks(numOfItems: Int) {
        // Runs only while no stack exists; e.g. 3 gives empty lists for indices 0, 1 and 2.
        if (routeStacks.isEmpty()) {
            for (i in 0..<numOfItems) {
                routeStacks[i] = ArrayList()
            }
        }
    }

    fun popRoute() {
        // Edits only the record, not the NavController back stack; a missing or empty list is left
        // alone.
        if (routeStacks[currentIndex]?.size ?: 0 > 0) {
            routeStacks[currentIndex]?.removeAt(
                routeStacks[currentIndex]?.lastIndex ?: 0
            )
        }
    }

    fun restoreFragments(
        controller: NavController
    ) {
        routeStacks[currentIndex]?.forEach {
            route(controller, it.route, it.args, true)
        }
    }

    fun routeToActivity(
        activity: Activity,
        route: Pair<String, String>,
        intentResult: ActivityResultLauncher<Intent>? = null,
        pushAnimation: Boolean = false,
        configureIntent: (Intent.() -> Unit)? = null
    ) {
        try {
            val intent = Intent()
            // Activity routes are looked up by the first element; the second is unused here.
            val className = activityMap[route.first]?.activity?.qualifiedName ?: ""
            intent.setClassName(activity, className)
            configureIntent?.invoke(intent)

            // A given launcher starts the Intent so the result returns to it; the transition is
            // overridden only for AppCompatActivity with pushAnimation set.
            if (intentResult != null) {
                intentResult.launch(intent)
                if (pushAnimation && activity is AppCompatActivity) {
                    activity.overrideOpenTransition()
                }
            } else {
                activity.startActivity(intent)
                if (pushAnimation && activity is AppCompatActivity) {
                    activity.overrideOpenTransition()
                }
            }
        } catch (ex: Exception) {
            // Any failure is logged and swallowed, so the caller gets no signal.
            Timber.e(ex, "failed to route to provided destination")
        }
    }

    fun routeToView(
        view: View,
        route: Pair<String, String>,
        routeOptions: NavOptions = RouteOptions.secondaryOptions()
    ) {
        // Null arguments make a first-time destination take its mapped screen's declared
        // arguments.
        route(view.findNavController(), route, null, false, routeOptions)
    }

    fun route(
        controller: NavController,
        route: Pair<String, String>,
        args: List<NamedNavArgument>? = null,
        isRestoreFragment: Boolean = false,
        routeOptions: NavOptions = RouteOptions.secondaryOptions()
    ) {
        Timber.i("routing to |$route|")

        try {
            // A destination already in the graph is reached directly and is not recorded in
            // routeStacks.
            controller.navigate(route.second, routeOptions, null)
        } catch (ex: IllegalArgumentException) {
            // the destination is not in the graph yet: add it from the fragment map and navigate to it
            Timber.i("route |$route| not found, creating new fragment destination and routing to it")
            if (fragmentMap[route.first]?.fragment?.qualifiedName == null) {
                Timber.e(IllegalArgumentException("|$route| not found make sure it's added to destination map!"))
                navigateToErrorRoute(controller)
            } else {
                // The assertion holds because the check above found a mapped fragment; caller
                // arguments win over declared ones.
                navigateToFragment(
                    controller,
                    route,
                    args ?: fragmentMap[route.first]!!.screen.arguments,
                    isRestoreFragment,
                    routeOptions
                )
            }
        }
    }

    fun setCurrentIndex(index: Int) {
        // Call before restoreFragments so the replay uses the selected stack; it does not navigate
        // by itself.
        currentIndex = index
    }
}
