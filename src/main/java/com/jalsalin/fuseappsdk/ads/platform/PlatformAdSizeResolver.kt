/*
 * Turns a configured AdSize2 into an AndroidGamSize, choosing the computation by size kind. Fixed
 * sizes map directly to a GAM size and carry the optional Prebid and Amazon identifiers stored for
 * that same size key. Adaptive and fluid sizes depend on actualViewWidth. Both adaptive kinds
 * yield GamAdSize.INVALID while that width is zero or negative.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.google.android.gms.ads.AdSize as GamAdSize
import app.gamrequest.AdSizeResolver
import app.gamrequest.AdSize2 as ResolvedAdSize
import app.config6.AdSize2
import app.config6.FuseAmazonConfig
import app.config6.FusePrebidConfig
import com.jalsalin.fuseappsdk.utils.AdManagerUtils
import com.jalsalin.mobile.shared.ui.WindowDimensions

/**
 * Android implementation of [AdSizeResolver] that uses GAM API to compute
 * dimensions for banner size types.
 *
 * @param context Application context used for GAM API calls
 */
class PlatformAdSizeResolver(
    private val context: Context,
    private val prebidConfig: FusePrebidConfig? = null,
    private val amazonConfig: FuseAmazonConfig? = null,
) : AdSizeResolver {

    override fun resolve(
        size: AdSize2,
        windowDimensions: WindowDimensions,
        actualViewWidth: Int,
    ): ResolvedAdSize = when (size) {
        is AdSize2.Fixed -> {
            // Either lookup is null when its config is absent or has no entry for this size. The
            // Prebid value goes to adUnitId and the Amazon value goes to placement.
            val prebidIdentifier = prebidConfig?.sizes?.get(size)
            val amazonIdentifier = amazonConfig?.sizes?.get(size)
            // Fixed / Adaptive Fixed
            AndroidGamSize(
                adSize = GamAdSize(size.width.toInt(), size.height.toInt()),
                adUnitId = prebidIdentifier,
                placement = amazonIdentifier,
            )
        }

        // Anchored Adaptive Banner
        // not providing prebid identifier for adaptive sizes.
        is AdSize2.GamAdaptiveAnchored -> AndroidGamSize(
            adSize = if (actualViewWidth > 0) {
                // The positive view width is passed straight to GAM's anchored adaptive
                // calculation, and no overrides are set.
                AdManagerUtils.getAnchoredBannerSize(context, actualViewWidth)
            } else {
                // For example, a width of 0 gives INVALID here.
                GamAdSize.INVALID
            },
        )

        is AdSize2.GamAdaptiveInline -> if (actualViewWidth > 0) {
            // The height comes from the window dimensions rather than the view. It is used both as
            // the height passed to GAM and as heightOverride.
            val heightDpInt = size.getAdaptiveHeight(windowDimensions)
            AndroidGamSize(
                adSize = AdManagerUtils.getInlineBannerSize(
                    context,
                    actualViewWidth,
                    heightDpInt.toInt(),
                ),
                heightOverride = heightDpInt,
            )
        } else {
            // Without a positive width no inline size is computed and no height override is given.
            AndroidGamSize(adSize = GamAdSize.INVALID)
        }

        is AdSize2.GamFluid -> AndroidGamSize(
            adSize = GamAdSize.FLUID,
            widthOverride = actualViewWidth.toUInt(),
            heightOverride = 0u,
        )
    }
}
