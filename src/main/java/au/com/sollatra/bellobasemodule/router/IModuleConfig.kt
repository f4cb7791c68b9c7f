package au.com.sollatra.bellobasemodule.router

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Where a bello module registers its screens by route and its services by interface.
 */
interface IModuleConfig {
    fun registerFragmentRouter(route: String, fragment: Class<out Fragment>)

    fun registerActivityRouter(route: String, activity: Class<out Activity>)

    fun <T : Any> registerService(service: Class<T>, implementation: Class<out T>)
}
