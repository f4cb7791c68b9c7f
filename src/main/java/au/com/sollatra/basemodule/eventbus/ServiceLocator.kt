package au.com.sollatra.basemodule.eventbus

import deeplink.DeepLinkRouter

/**
 * The base module's way to the app-wide services (event channels such as MerlinUpdateEvent and
 * ReloadEvent) that the application registers with the app's router: a service is looked up by
 * its interface, and every caller gets the one registered instance.
 */
object ServiceLocator {

    /** The locator itself, for callers that reach it as a singleton instance. */
    @JvmStatic
    val instance: ServiceLocator
        get() = this

    /** The registered instance of [service]; fails when the application registered none. */
    @JvmStatic
    fun <T : Any> get(service: Class<T>): T =
        checkNotNull(DeepLinkRouter.resolve(service)) { "No ${service.name} is registered" }
}
