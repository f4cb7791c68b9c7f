package app.config6

import app.gamrequest.UrlTemplate
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A zone of the Fuse config, as built from its ZoneConfig: where its ads come from (the GAM path
 * or path templates), the sizes allowed per breakpoint and how it is shown.
 *
 * @property [code] identifies the zone; it is also its id and name.
 * @property [enabled] is the config's kill switch, passed through as written.
 * @property [gamPathTemplates] are tried in order; the first whose placeholders the request's
 *  custom targeting fills gives the ad unit id, else [gamPath] does.
 * @property [fusions] the zone's own targeting.
 * @property [headerBidding] `true` when the zone bids through Prebid.
 */
@Instrumented
data class AdZone(
    val code: String,
    val enabled: Boolean = true,
    val isSticky: Boolean = false,
    val gamPath: String,
    val gamPathTemplates: List<UrlTemplate>? = null,
    val breakpoints: BreakpointMap = BreakpointMap(),
    val fusions: List<FuseTargeting>? = null,
    val isNative: Boolean = false,
    val nativeTemplateId: String? = null,
    val customNativeFormatId: String? = null,
    val fullWidthBannerSizes: List<AdSize2>? = null,
    val preload: Boolean = false,
    val headerBidding: Boolean = false,
    val isFullscreen: Boolean = false,
    val fullscreenType: FuseFullScreenAdType? = null,
) {
    /**
     * The form the SDK's built-in test-mode zones are written in: [path] is the GAM path, [sizes]
     * the breakpoints, [autoSlot] marks a native (template-rendered) zone. [useOnMobile] is a
     * web-only setting and has no effect in the app.
     */
    constructor(
        code: String,
        useOnMobile: Boolean,
        path: String,
        sizes: BreakpointMap,
        targeting: List<FuseTargeting>? = null,
        isFullScreen: Boolean = false,
        fullScreenAdTypeRaw: FuseFullScreenAdType? = null,
        autoSlot: Boolean = false,
    ) : this(
        code = code,
        gamPath = path,
        breakpoints = sizes,
        fusions = targeting,
        isNative = autoSlot,
        isFullscreen = isFullScreen,
        fullscreenType = fullScreenAdTypeRaw,
    )

    val id: String get() = code

    val name: String get() = code

    fun zoneName(): String = code

    /** The zone code under the name the preload and platform classes use. */
    val zoneId: String get() = code

    fun code(): String = code

    val isEnabled: Boolean get() = enabled

    /** An enabled zone with a GAM path can be requested. */
    fun isValid(): Boolean = enabled && gamPath.isNotBlank()

    val isPreloadEnabled: Boolean get() = preload

    val nativeEnabled: Boolean get() = isNative

    val customFormatId: String? get() = customNativeFormatId

    val prebidEnabled: Boolean get() = headerBidding

    fun isPrebidEnabled(): Boolean = headerBidding

    fun isFullScreen(): Boolean = isFullscreen

    val fullScreenAdType: FuseFullScreenAdType? get() = fullscreenType

    val targetingList: List<FuseTargeting>? get() = fusions

    /** The sizes a full-width banner of this zone may take. */
    val supportedSizes: List<AdSize2>? get() = fullWidthBannerSizes

    /**
     * Native and full-screen zones are requested without banner sizes; any other zone needs at
     * least one size that fits.
     */
    fun allowsNoSizes(): Boolean = isNative || isFullscreen

    val allowsEmptySizes: Boolean get() = allowsNoSizes()

    /** The breakpoint sizes of this zone. */
    val breakpointMap: BreakpointMap get() = breakpoints

    fun sizeKey(): BreakpointMap = breakpoints

    /** A sticky zone is held to a limited height; any other zone may grow with its ad. */
    val isUnlimited: Boolean get() = !isSticky

    /** An enabled full-screen zone of the app-open type. */
    val isAppOpenEnabled: Boolean
        get() = enabled && isFullscreen && fullscreenType == FuseFullScreenAdType.APP_OPEN

    /**
     * The ad unit id for a request: the first template that the custom targeting fills completely,
     * or the zone's GAM path when there is none.
     */
    internal fun adUnitIdFor(params: FuseAdViewParamsInternal?): String {
        val targeting = params?.customTargeting.orEmpty()
        return gamPathTemplates?.firstNotNullOfOrNull { it.format(targeting) } ?: gamPath
    }

    /** The rows of the zone's debug section; unset fields are left out. */
    fun debugInfo(): Map<String, String> {
        val items = linkedMapOf(
            "Code" to code,
            "Enabled" to enabled.toString(),
            "GAM Path" to gamPath,
        )
        gamPathTemplates?.takeIf { it.isNotEmpty() }?.let { items["GAM Path Templates"] = it.joinToString(", ") }
        items["Breakpoints"] = breakpoints.describe()
        fusions?.takeIf { it.isNotEmpty() }?.let { list ->
            items["Targeting"] = list.joinToString(", ") { "${it.key}=${it.value}" }
        }
        if (isSticky) items["Sticky"] = "true"
        if (isNative) {
            items["Native"] = "true"
            nativeTemplateId?.let { items["Native Template"] = it }
        }
        customNativeFormatId?.let { items["Custom Native Format"] = it }
        if (preload) items["Preload"] = "true"
        if (headerBidding) items["Header Bidding"] = "true"
        if (isFullscreen) items["Full Screen"] = fullscreenType?.toConfig() ?: "true"
        return items
    }
}
