/*
 * Resolves the ModuleConfig through DeepLinkRouter once and caches it in ServiceHolder.instance,
 * retrying on later calls while the result is null.
 */
package app.di.holder

import android.content.Context
import deeplink.DeepLinkRouter
import au.com.sollatra.basemodule.module.ModuleConfig

fun Context.getModuleConfig(): ModuleConfig? {
    if (ServiceHolder.instance == null)
        ServiceHolder.instance = DeepLinkRouter.resolve(ModuleConfig::class.java)
    return ServiceHolder.instance
}
