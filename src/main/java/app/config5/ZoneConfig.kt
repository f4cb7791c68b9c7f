package app.config5

import app.gamrequest.UrlTemplate
import app.config6.AdZone
import app.config6.BreakpointArray
import app.config6.BreakpointMap
import app.config6.FuseTargeting
import app.logging.Logger
import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

/**
 * A definition of a zone, built into an [AdZone].
 *
 * @property [enabled] is a kill switch. Use `false` to disable a zone configuration.
 * @property [code] identifies the zone.
 * @property [gamPath] is a GAM path.
 *  It must not be null or blank.
 * @property [sizeMap] defines allowed sizes for breakpoints.
 *  Keys are breakpoint names. Values are lists of sizes in WxH format.
 * @property [targeting] provides targeting definitions for the zone.
 * @property [isSticky] `true` if this is a sticky zone; `false` otherwise.
 * @property [isNative] `true` is this is a native zone; `false` otherwise.
 * @property [native] contains a template for a native zone.
 * @property [customNative] contains a format id for a native custom zone.
 * @property [preload] `true` if this zone is preloaded; `false` otherwise.
 * @property [headerBidding] `true` if this zone is a header bidding zone; `false` otherwise.
 * @property [isFullscreen] `true` if this zone is a full-screen zone; `false` otherwise.
 * @property [fullscreenType] defines a FuseFullScreenAdType for a full-screen zone.
 */
@JsonIgnoreUnknownKeys
@Serializable
data class ZoneConfig(
    val enabled: Boolean = true,
    val code: String? = null,
    val gamPath: String? = null,
    val sizeMap: Map<String, List<String>> = emptyMap(),
    val targeting: List<FuseTargeting>? = null,
    val isSticky: Boolean = false,
    val isNative: Boolean = false,
    val native: NativeConfig? = null,
    val customNative: CustomNativeConfig? = null,
    val preload: Boolean = false,
    val headerBidding: Boolean = false,
    val isFullscreen: Boolean = false,
    val fullscreenType: String? = null,
) {

    /**
     * @param [breakpoints] is a map where keys are breakpoint names and values are breakpoint
     *  definitions.
     * @param [telemetry] is used to log invalid min widths and sizes.
     */
    fun resolveBreakpoints(
        breakpoints: Map<String, BreakpointConfig>,
        telemetry: Telemetry,
    ): BreakpointMap {
        // Keeps only breakpoints present in the map with enabled set to true; unlisted ones are
        // dropped silently.
        val filteredSizeMap = sizeMap.filterKeys { breakpoints[it]?.enabled == true }
        val breakpointSizes = filteredSizeMap
            .mapNotNull { (breakpointName, sizes) ->
                val minWidth = breakpoints[breakpointName]?.minWidth ?: 0
                when {
                    // Checked before toUInt(), which would wrap -1 to 4294967295. Zero is
                    // accepted; a negative value drops that whole breakpoint and is reported but
                    // not logged.
                    minWidth < 0 -> {
                        telemetry.reportException(
                            IllegalStateException("The min width [$minWidth] of breakpoints [$breakpointName] must be positive"),
                        )
                        null
                    }
                    else -> {
                        // A breakpoint whose sizes all fail to parse is kept with an empty list.
                        val parsedSizes = sizes
                            .parseAdSizes(isSticky, telemetry)
                        breakpointName to BreakpointArray(minWidth.toUInt(), parsedSizes)
                    }
                }
            }.toMap()

        // Unknown names are only warned about; they are still parsed and reported above but never
        // reach the BreakpointMap.
        val unknownBreakpoints = breakpointSizes.keys - setOf("xs", "s", "m", "l", "xl")
        if (unknownBreakpoints.isNotEmpty()) {
            Logger.warn("Zone config [$code] contains unknown breakpoints [$unknownBreakpoints]")
        }

        // Breakpoints absent from the size map, disabled, or rejected become null fields.
        return BreakpointMap(
            xs = breakpointSizes["xs"],
            s = breakpointSizes["s"],
            m = breakpointSizes["m"],
            l = breakpointSizes["l"],
            xl = breakpointSizes["xl"],
        )
    }

    /**
     * Builds an [AdZone].
     *
     * @param [breakpoints] is a set of breakpoints.
     * @param [gamPathTemplates] is a list of GAM path templates.
     * @param [fullWidthBannerSizes] is a set of sizes for full-width banners.
     * @param [telemetry] is used to log invalid data.
     *
     * @return an instance of [AdZone] when built successfully; `null` otherwise.
     */
    fun buildZone(
        breakpoints: Map<String, BreakpointConfig>,
        gamPathTemplates: List<String>?,
        fullWidthBannerSizes: List<String>?,
        telemetry: Telemetry,
): AdZone? {
        val zoneCode = code
        // Code is checked first, so a zone missing both code and gamPath reports only the code
        // error.
        if (zoneCode.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("ZoneConfig.code must not be null or blank"))
            return null
        }

        val zoneGamPath = gamPath
        // Blank covers whitespace-only paths such as "  ".
        if (zoneGamPath.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("ZoneConfig.gamPath must not be null or blank"))
            return null
        }

        // A zone with enabled set to false is still built; the flag is passed through rather than
        // applied here.
        return AdZone(
            code = zoneCode,
            enabled = enabled,
            isSticky = isSticky,
            gamPath = zoneGamPath,
            gamPathTemplates = gamPathTemplates.parseTemplates(),
            breakpoints = resolveBreakpoints(breakpoints, telemetry),
            fusions = targeting,
            isNative = isNative,
            nativeTemplateId = native?.template,
            customNativeFormatId = customNative?.formatId,
            // Parse only allowed sizes
            fullWidthBannerSizes = fullWidthBannerSizes?.mapNotNull {
                // Uses the default isSticky of false, so "adaptive" yields AdaptiveInline here
                // even for sticky zones.
                it.parseAdSize(telemetry = telemetry)
            },
            preload = preload,
            headerBidding = headerBidding,
            isFullscreen = isFullscreen,
            fullscreenType = fullscreenType?.let {
                // A null fullscreenType stays null and skips the lookup.
                FuseFullScreenAdType.fromConfig(
                    config = it,
                    telemetry = telemetry,
                )
            },
        )
    }

    /**
     * A null list stays null instead of becoming empty.
     */
    private fun List<String>?.parseTemplates(): List<UrlTemplate>? =
        this?.map(::UrlTemplate)
}
