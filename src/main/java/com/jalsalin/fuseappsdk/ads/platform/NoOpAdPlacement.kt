package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * No-op [AdPlacement] that does nothing on attach or detach and has zero height.
 *
 * Used for [LoadingIndicator.DoNothing].
 */
class NoOpAdPlacement : AdPlacement {
    /**
     * Zero height, so the layout reserves no room for a loading view.
     */
    override val height: Int get() = 0
    override fun attach(adView: FuseAdView) {}
    override fun detach(adView: FuseAdView) {}
}
