package au.com.sollatra.globalapp

import routing.RouteHandler

/** The application's route handler: routes resolve against the application's route config. */
class GlobalRouteHandler(private val application: GlobalRetailApplication) : RouteHandler
