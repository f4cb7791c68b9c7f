/*
 * Creates the shared AppConfig through DeepLinkRouter on the first call and returns that same
 * instance on later calls.
 */
package app.locator

import android.content.Context
import app.config4.AppConfig
import deeplink.DeepLinkRouter

fun Context.getCache(): AppConfig? {
    if (ServiceLocator.cache == null) {
        ServiceLocator.cache = DeepLinkRouter.create(AppConfig::class.java)
    }
    return ServiceLocator.cache
}
