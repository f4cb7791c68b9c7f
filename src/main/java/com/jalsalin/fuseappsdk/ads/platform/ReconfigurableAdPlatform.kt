package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import app.gamrequest.AdSizeResolver
import app.gamrequest.AdSizeResolverProvider
import app.config6.FuseConfig
import com.jalsalin.mobile.shared.config.ConfigListener

/**
 * Proveedor que entrega el `PlatformAdSizeResolver` de la configuración activa
 * y lo reconstruye cuando llega una nueva configuración.
 */
class ReconfigurableAdPlatform(private val context: Context) :
    AdSizeResolverProvider,
    ConfigListener {

    /** Current resolver; replaced by [onConfigChanged]. */
    private var current: PlatformAdSizeResolver = PlatformAdSizeResolver(
        context = context,
    )

    /**
     * Reads current on every access, so the provider follows config changes. A resolver fetched
     * earlier keeps the old identifiers.
     */
    override fun getResolver(): AdSizeResolver = current

    override fun onConfigChanged(config: FuseConfig) {
        // Builds a whole new resolver, so the prebid and amazon sizes of the new config replace
        // the old ones, even when they are null.
        current = PlatformAdSizeResolver(
            context = context,
            prebidConfig = config.prebid,
            amazonConfig = config.amazon,
        )
    }
}
