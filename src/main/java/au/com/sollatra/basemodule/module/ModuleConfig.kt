package au.com.sollatra.basemodule.module

import android.app.Activity
import androidx.fragment.app.Fragment
import deeplink.DeepLinkRouter

/**
 * What a module registers when the application configures it: the implementations of the services
 * it offers (bind, registerService) and its screens under their "app://module/Screen" routes. All
 * of it goes into DeepLinkRouter, through which the other modules reach them.
 */
open class ModuleConfig {

    /** Binds a service interface to the class that implements it (created on first use). */
    open fun <T : Any> bind(service: Class<T>, implementation: Class<out T>) {
        DeepLinkRouter.bind(service, implementation)
    }

    open fun <T : Any> registerService(service: Class<T>, implementation: Class<out T>) = bind(service, implementation)

    /** Registers the instance that serves a service interface. */
    open fun <T : Any> registerInstance(service: Class<T>, instance: T) {
        DeepLinkRouter.registerService(service, instance)
    }

    open fun registerActivity(route: String, activity: Class<out Activity>) {
        DeepLinkRouter.registerActivity(route, activity)
    }

    open fun registerRouterActivity(route: String, activity: Class<out Activity>) = registerActivity(route, activity)

    open fun registerFragment(route: String, fragment: Class<out Fragment>) {
        DeepLinkRouter.registerFragment(route, fragment)
    }
}
