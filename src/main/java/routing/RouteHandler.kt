package routing

import android.content.Context
import android.os.Bundle

/**
 * Opens the screen of a route (a key of the app's RouteConfig, arguments filled in).
 */
interface RouteHandler {
    /**
     * Opens route with extras; false when no route of the app matches it.
     */
    fun handle(context: Context, route: String, extras: Bundle?): Boolean
}
