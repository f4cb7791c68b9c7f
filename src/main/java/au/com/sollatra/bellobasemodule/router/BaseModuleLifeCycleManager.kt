package au.com.sollatra.bellobasemodule.router

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import deeplink.DeepLinkRouter

/**
 * Joins the bello modules to the app's router: the routes and services they register go to
 * [DeepLinkRouter], where the app opens routes and resolves services.
 */
class BaseModuleLifeCycleManager : DefaultLifecycleObserver {

    val moduleConfig: IModuleConfig = object : IModuleConfig {
        override fun registerFragmentRouter(route: String, fragment: Class<out Fragment>) {
            DeepLinkRouter.registerFragment(route, fragment)
        }

        override fun registerActivityRouter(route: String, activity: Class<out Activity>) {
            DeepLinkRouter.registerActivity(route, activity)
        }

        override fun <T : Any> registerService(service: Class<T>, implementation: Class<out T>) {
            // A Kotlin object (BelloInboxServiceImpl) serves as its one instance, which the router
            // can't construct; any other class is created on first use.
            val instance = runCatching { implementation.getField("INSTANCE").get(null) }.getOrNull()
            if (instance != null) DeepLinkRouter.registerService(service, service.cast(instance))
            else DeepLinkRouter.bind(service, implementation)
        }
    }

    /**
     * Lets [module] register its routes and services.
     */
    fun register(module: BaseModuleLifeCycle) {
        module.onCreate(moduleConfig)
    }
}
