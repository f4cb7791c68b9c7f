package com.jalsalin.fuseappsdk.ads.platform

import com.jalsalin.fuseappsdk.ads.FuseAdView

/**
 * Shows a loading indication on a [FuseAdView] while an ad loads.
 */
interface AdPlacement {
    /** Height of the loading placeholder view for layout calculations. */
    val height: Int

    /**
     * Attaches the loading presentation to [adView].
     * @param adView The FuseAdView container; implementations may attach a view to its hierarchy.
     */
    fun attach(adView: FuseAdView)

    /**
     * Removes the loading presentation from [adView].
     * @param adView The FuseAdView container; implementations detach their view from its hierarchy.
     */
    fun detach(adView: FuseAdView)
}
