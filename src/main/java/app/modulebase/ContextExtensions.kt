/*
 * Looks up the deep-link service through the router on first use and caches it in the
 * application's shared companion field. A null lookup is not cached, so it is retried on the next
 * call.
 */
package app.modulebase

import android.content.Context
import deeplink.DeepLinkRouter
import app.deeplink.DeepLinkReceivedService

fun Context.getModuleComponent(): DeepLinkReceivedService? {
    if (BaseModuleApplication.component == null) {
        BaseModuleApplication.component = DeepLinkRouter.getService(DeepLinkReceivedService::class.java)
    }
    return BaseModuleApplication.component
}
