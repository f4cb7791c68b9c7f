/*
 * Adapts a Google Mobile Ads AdSize to the AdSize2 contract, with optional width and height
 * overrides, and exposes placement as label and the ad unit id as sizeName.
 */
package com.jalsalin.fuseappsdk.ads.platform

import app.gamrequest.AdSize2
import com.google.android.gms.ads.AdSize

/** Exposes an Android AdSize in a generic fashion. */
class AndroidGamSize internal constructor(
        val adSize: AdSize,
        private val widthOverride: UInt? = null,
        private val heightOverride: UInt? = null,
        private val adUnitId: String? = null,
        private val placement: String? = null,
) : AdSize2() {
    override val label get() = placement
    override val width get() = widthOverride ?: adSize.width.toUInt()
    override val sizeName get() = adUnitId
    override val height get() = heightOverride ?: adSize.height.toUInt()
    override val isFluid get() = adSize.isFluid
    /**
     * Any size other than AdSize.INVALID counts as adaptive.
     */
    override val isAdaptive get() = adSize != AdSize.INVALID

    override fun toString(): String {
        return "AndroidGamSize($adSize)"
    }
}
