package app.config5

import app.config6.AdSize2
import app.logging.Logger
import com.jalsalin.mobile.shared.Telemetry

/**
 * Parses a size string to an [AdSize2]. Returns null if the string cannot be parsed.
 */
internal fun String.parseAdSize(
    isSticky: Boolean = false,
    telemetry: Telemetry,
): AdSize2? = when {
    // Matching is exact and case-sensitive, so "Fluid" or "300X250" fall through to the else
    // branch and return null without logging or reporting.
    this == "fluid" -> AdSize2.GamFluid()
    // When sticky, even "adaptiveinline" yields the anchored size.
    this == "adaptive" || this == "adaptiveinline" -> when (isSticky) {
        true -> AdSize2.GamAdaptiveAnchored
        false -> AdSize2.GamAdaptiveInline()
    }
    contains('x') -> {
        // "300x250x1" gives three parts and is rejected; "x250" gives an empty width, which fails
        // the UInt parse.
        val dimensions = split('x')
        if (dimensions.size != 2) {
            val errMsg = "Size should have two dimensions: $this"
            Logger.error(errMsg)
            telemetry.reportException(IllegalArgumentException(errMsg))
            null
        } else {
            val width = dimensions[0].toUIntOrNull()
            val height = dimensions[1].toUIntOrNull()
            if (width == null || height == null) {
                val errMsg = "Size dimensions must be UInt: $this"
                Logger.error(errMsg)
                telemetry.reportException(IllegalArgumentException(errMsg))
                null
            } else {
                AdSize2.Fixed(width, height)
            }
        }
    }
    else -> null
}

/**
 * Parses size strings to [AdSize2]s, skipping the ones that cannot be parsed.
 *
 * @param [isSticky] `true` if an ad size is sticky; `false` otherwise.
 * @param [telemetry] is used to log invalid sizes.
 */
internal fun List<String>.parseAdSizes(
    isSticky: Boolean,
    telemetry: Telemetry,
): List<AdSize2> =
    mapNotNull { sizeString ->
        sizeString.parseAdSize(isSticky, telemetry)
    }
