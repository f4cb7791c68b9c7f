package di

import android.content.Context
import com.sollatra.au.globalmembershipmodule.service.MembershipConfig
import deeplink.DeepLinkRouter

/**
 * Looks up the services the modules register with the app's router (DeepLinkRouter): a bound
 * implementation is created once and then shared.
 */
object ServiceLocator {

    /** The registered service; throws when none is registered for the type. */
    @JvmStatic
    fun <T : Any> get(service: Class<T>): T =
        checkNotNull(DeepLinkRouter.resolve(service)) { "No ${service.name} is registered" }

    /** The registered service, or null when none is registered for the type. */
    @JvmStatic
    fun <T : Any> getService(service: Class<T>): T? = DeepLinkRouter.resolve(service)

    /** The membership module's configuration (client id and secret, URLs), null until it is registered. */
    @JvmStatic
    fun getMembershipConfig(context: Context): MembershipConfig? = context.getMembershipConfig()
}

/** The membership module's configuration, null until the module registers it. */
fun Context.getMembershipConfig(): MembershipConfig? = DeepLinkRouter.resolve(MembershipConfig::class.java)
