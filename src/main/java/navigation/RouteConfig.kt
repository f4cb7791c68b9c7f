package navigation

/**
 * The app's routes: each key is a route pattern such as "home/refinement/{silo}/{predicate}/{savePredicate}",
 * where the names in braces are the route's arguments. Fragment routes open inside the main shell;
 * activity routes start their own screen.
 */
class RouteConfig(
    val fragmentRoutes: Map<String, FragmentRoute>,
    val activityRoutes: Map<String, ActivityRoute> = emptyMap()
)
