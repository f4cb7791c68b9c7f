/*
 * Turns a zone's breakpoint map into the ad sizes that fit a view. It picks the breakpoint for the
 * window width, resolves that breakpoint's sizes against the view width, and drops any size that
 * fails the view's width or height limit. It holds one fixed snapshot of dimensions and has no
 * mutable state.
 */
package com.jalsalin.mobile.shared.ui.banner

import app.gamrequest.AdSize2
import app.gamrequest.AdSizeResolverProvider
import app.config6.BreakpointMap
import logging.Logger
import com.jalsalin.mobile.shared.ui.WindowDimensions

data class BreakpointMapTransformer internal constructor(
    private val gamSizeTransformerSupplier: AdSizeResolverProvider,
    private val windowDimensions: WindowDimensions,
    private val viewWidth: FuseAdViewDimension?,
    private val viewHeight: FuseAdViewDimension?,
) {
    internal fun filterSizes(breakpointMap: BreakpointMap): List<AdSize2>? {
        // Inside with, this is the view width. Both return null statements exit filterSizes
        // itself, so an unknown width or height yields null rather than an empty list.
        return with(viewWidth ?: return null) {
            val viewHeightLimit = viewHeight ?: return null
            // An Unrestricted view falls back to the window width. With a window width of 400,
            // Limited(320u) passes 320 to the resolver and Unrestricted passes 400, while the
            // breakpoint lookup uses 400 in both cases.
            val viewWidthThreshold =
                when (this) {
                    is FuseAdViewDimension.Limited -> threshold
                    FuseAdViewDimension.Unrestricted -> windowDimensions.width
                }
            breakpointMap
                .findBreakpoint(windowDimensions.width)
                ?.sizes
                ?.mapNotNull {
                    // Sizes the resolver cannot resolve come back as null and are dropped here.
                    gamSizeTransformerSupplier.getResolver().resolve(
                        size = it,
                        windowDimensions = windowDimensions,
                        actualViewWidth = viewWidthThreshold.toInt(),
                    )
                }?.mapNotNull {
                    // Width is checked first, so a size that fails both limits logs only the width
                    // reason.
                    when {
                        !isWithinLimit(it.width) -> {
                            Logger.debug("Size [$it] is filtered out, because width does not fit into the view width [$viewWidth]")
                            return@mapNotNull null
                        }

                        !viewHeightLimit.isWithinLimit(it.height) -> {
                            Logger.debug("Size [$it] is filtered out, because height does not fit into the view height [$viewHeight]")
                            return@mapNotNull null
                        }

                        // Sizes that are not adaptive are kept when they fit.
                        !it.isAdaptive -> it
                        else -> it
                    }
                }?.toList()
        }
    }

    override fun toString(): String =
        "FuseBreakpointMapTransformer(gamSizeTransformerSupplier=$gamSizeTransformerSupplier, " +
            "windowDimensions=$windowDimensions, viewWidth=$viewWidth, viewHeight=$viewHeight)"
}
