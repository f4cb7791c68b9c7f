package au.com.sollatra.globalapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import routing.RouteHandler

/**
 * Opens the application's routes (GlobalRetailApplication.getRoutes). A route matches a pattern
 * segment by segment, a "{name}" segment taking any value as the argument "name". Activity routes
 * start their activity with the arguments and extras; fragment routes open on top of the shown
 * tab of the main shell (the context or the resumed activity, when it is a FragmentNavigator).
 */
class GlobalRouteHandler(private val application: GlobalRetailApplication) : RouteHandler {

    override fun handle(context: Context, route: String, extras: Bundle?): Boolean {
        val routes = application.getRoutes()
        for ((pattern, activityRoute) in routes.activityRoutes) {
            val arguments = match(pattern, route) ?: continue
            val intent = Intent(context, activityRoute.activity.java).putExtras(arguments)
            extras?.let { intent.putExtras(it) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
        for ((pattern, fragmentRoute) in routes.fragmentRoutes) {
            val arguments = match(pattern, route) ?: continue
            val navigator = context as? FragmentNavigator
                ?: application.currentActivity as? FragmentNavigator
                ?: return false
            val fragment = fragmentRoute.fragment.java.getDeclaredConstructor().newInstance()
            extras?.let { arguments.putAll(it) }
            fragment.arguments = arguments
            navigator.addFragment(fragment)
            return true
        }
        return false
    }

    /** The route's arguments by the pattern's "{name}" segments, or null when the route doesn't match. */
    private fun match(pattern: String, route: String): Bundle? {
        val patternSegments = pattern.split("/")
        val routeSegments = route.split("/")
        if (patternSegments.size != routeSegments.size) return null
        val arguments = Bundle()
        patternSegments.zip(routeSegments).forEach { (expected, actual) ->
            if (expected.startsWith("{") && expected.endsWith("}")) {
                arguments.putString(expected.substring(1, expected.length - 1), actual)
            } else if (expected != actual) {
                return null
            }
        }
        return arguments
    }
}
