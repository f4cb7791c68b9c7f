/*
 * Creates banner instances through the given factory and starts each one with the shared request
 * manager before returning it, so callers of this supplier receive instances already started.
 */
package com.jalsalin.mobile.shared.ui.preload

import app.config6.AdZone
import app.gamrequest.AdSize2
import com.jalsalin.mobile.shared.ui.AdParams
import com.jalsalin.mobile.shared.ui.AdRequestManager
import com.jalsalin.mobile.shared.ui.banner.BannerAdViewInstance
import com.jalsalin.mobile.shared.ui.banner.BannerInstanceFactory
import com.jalsalin.mobile.shared.ui.banner.BreakpointMapTransformer

internal class PreloadInstanceFactory<V : Any>(
    private val requestManager: AdRequestManager,
) : BannerInstanceSupplier<V>() {
    override suspend fun createInstance(
        factory: BannerInstanceFactory<V>,
        breakpointMapTransformer: BreakpointMapTransformer,
        zone: AdZone,
        sizes: List<AdSize2>,
        params: AdParams?,
    ): BannerAdViewInstance<V> {
        val instance = factory.createInstance(zone, sizes, params)
        // The instance is started before it is returned, so the caller never holds one that has
        // not yet been started.
        instance.start(requestManager)
        return instance
    }
}
