package app.config6

import com.jalsalin.mobile.shared.ui.WindowDimensions

sealed class AdSize2 {
    /** Textual form of this ad size. */
    abstract fun describe(): String

    /**
     * An adaptive inline banner size.
     * If [maxHeightOverride] is set, it is used as the maximum height
     * instead of the one derived from the window dimensions.
     */
    data class GamAdaptiveInline(val maxHeightOverride: UInt? = null) : AdSize2() {
        override fun describe(): String =
            if (maxHeightOverride != null) "ADAPTIVE($maxHeightOverride)" else "ADAPTIVE"

        /**
         * Maximum banner height for the given window dimensions: the override if set,
         * otherwise 15% of the window height (at most 120) for windows wider than 600,
         * or 30% (at most 325) for narrower ones; never less than 60.
         */
        fun getAdaptiveHeight(windowDimensions: WindowDimensions): UInt {
            // A width of exactly 600 takes the narrow branch; 400x800 gives 240.
            val calculatedHeight = maxHeightOverride ?: if (windowDimensions.width > 600u) {
                // toUInt truncates: a window 1000 wide and 700 high gives 105.
                minOf(120.0, windowDimensions.height.toDouble() * 0.15).toUInt()
            } else {
                minOf(325.0, windowDimensions.height.toDouble() * 0.3).toUInt()
            }
            // The floor applies to the override too, so an override of 40 still yields 60.
            return calculatedHeight.coerceAtLeast(60u)
        }
    }

    /** Anchored adaptive banner size. */
    data object GamAdaptiveAnchored : AdSize2() {
        override fun describe(): String = "ADAPTIVE_ANCHORED"
    }

    /** A fluid size, optionally with a fixed height. */
    data class GamFluid(val height: UInt = 0u) : AdSize2() {
        /**
         * Zero means no fixed height: GamFluid() gives "FLUID", GamFluid(250u) gives "FLUIDx250".
         */
        override fun describe(): String = if (height > 0u) "FLUIDx$height" else "FLUID"
    }

    /** A fixed-size banner with explicit width and height. */
    data class Fixed(val width: UInt, val height: UInt) : AdSize2() {
        override fun describe(): String = "${width}x$height"
    }

    companion object
}
