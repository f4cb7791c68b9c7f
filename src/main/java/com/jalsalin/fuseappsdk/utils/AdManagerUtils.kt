/*
 * Builds Google Ad Manager requests from an ad zone and view params, and picks adaptive banner
 * sizes. It also turns requests and responses into labelled string maps for a debug view.
 * buildAdRequest fills a builder with zone targeting and then with params. requestDetails reads a
 * built request back into a map, which both describeRequest and buildRequestSection render, and
 * buildResponseSection does the same for a ResponseInfo. toBuilder copies a request into a fresh
 * builder so a caller can add to it before building again.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdapterResponseInfo
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.jalsalin.mobile.shared.ui.DebugSectionProvider.Section
import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal
import com.jalsalin.mobile.shared.ui.error.FuseAdViewPlatformException
import app.config6.AdZone

internal fun buildAdRequest(zone: AdZone?, params: FuseAdViewParamsInternal?): AdManagerAdRequest {
    return AdManagerAdRequest.Builder().apply {
        // Zone targeting is added first and params targeting second. A null zone or null fusions
        // map adds nothing.
        zone?.fusions?.forEach {
            addCustomTargeting(it.key, it.value)
        }

        params?.let {
            it.customTargeting?.forEach { (key, value) -> addCustomTargeting(key, value) }
            it.publisherProvidedId?.let { ppid -> setPublisherProvidedId(ppid) }
            it.contentUrls?.let {
                // One URL becomes the content URL. Two or more go only to neighboring URLs, and
                // none becomes the content URL; six URLs, for example, send just the first four.
                // An empty list sets nothing.
                if (it.count() == 1) setContentUrl(it.last())
                else if (it.count() > 1) {
                    // max four neighboring urls
                    setNeighboringContentUrls(it.take(4))
                }
            }
            // The correlator goes into the AdMob adapter extras bundle under "correlator", which
            // requestDetails later shows as "Correlator".
            it.gamCorrelatorId?.let {
                addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply {
                    putString("correlator", it)
                })
            }
        }
    }.build()
}

/**
 * Builds a display-friendly string for an adapter response.
 * ex: "admob (No fill)" or "admob (FAILURE)"
 */
internal fun AdapterResponseInfo.describeAdapterResponse(): String {
    // The name falls back from instance name to source name to the last dot segment of the adapter
    // class name, so "a.b.AdMobAdapter" gives "AdMobAdapter". If that segment is empty, the whole
    // class name is used.
    val adapterName = adSourceInstanceName.ifEmpty {
        adSourceName.ifEmpty {
            adapterClassName.split(".").last().ifEmpty { adapterClassName }
        }
    }

    // Without an error the result is the bare name.
    return adError?.let { error ->
        "$adapterName (${error.message})"
    } ?: adapterName
}

internal fun AdManagerAdRequest.describeRequest(): String {
    // Each entry becomes "key: value", and the whole strings are sorted, so entries are ordered by
    // label text. A multi-line Targeting value stays inside its own entry.
    return requestDetails.entries.map {
        "${it.key}: ${it.value}"
    }.sorted().joinToString(", ")
}

/**
 * A null width falls back to the full screen width in dp from the system resources, not from this
 * context's resources.
 */
internal fun Context.getAnchoredBannerSize(width: Int?): AdSize {
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
        this,
        width ?: Resources.getSystem().getScreenWidthDp()
    )
}

internal fun Context.getInlineBannerSize(width: Int?, maxHeight: Int?): AdSize {
    val finalWidth = width ?: Resources.getSystem().getScreenWidthDp()

    // When a height cap is given, a capped inline size is tried first. If it comes back null, or
    // no cap is given, the orientation-based inline size with no height cap is used.
    if (maxHeight != null) {
        val inlineSize = AdSize.getInlineAdaptiveBannerAdSize(finalWidth, maxHeight)
        inlineSize?.let { return it }
    }

    return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(this, finalWidth)
}

/**
 * Generates a map of the all the request details from GAM
 */
internal val AdManagerAdRequest.requestDetails: Map<String, String>
    get() = mutableMapOf<String, String>().apply {
        // All targeting forms one entry, with each key=value pair indented on its own sorted line
        // inside brackets, e.g. "[\n  a=1\n  b=2\n]".
        if (!customTargeting.isEmpty) {
            val targetingString = customTargeting.keySet()
                .map { "  $it=${customTargeting.get(it)}" }
                .sorted()
                .joinToString("\n")
            val wrappedTargeting = "[\n$targetingString\n]"
            put("Targeting", wrappedTargeting)
        }

        contentUrl?.let { put("Content URL", it) }

        // Empty neighbor lists, ad strings and request agents are skipped, so no blank entries
        // appear.
        neighboringContentUrls?.takeUnless { it.isEmpty() }
            ?.let { put("Content URLs", it.joinToString(", ")) }

        adString?.takeUnless { it.isEmpty() }?.let { put("Ad", it.toString()) }

        requestAgent?.takeUnless { it.isEmpty() }?.let { put("Request Agent", it) }

        if (keywords.isNotEmpty()) {
            put("Keywords", keywords.joinToString(", "))
        }

        publisherProvidedId?.let {
            put("Publisher Provided ID", it)
        }

        // Underscores become spaces and each word is capitalized, e.g. "max_ad_rating" becomes
        // "Max Ad Rating". A converted key equal to an earlier label such as "Keywords" replaces
        // that entry's value.
        getNetworkExtrasBundle(AdMobAdapter::class.java)?.let { bundle ->
            bundle.keySet().forEach { key ->
                val convertedKey = key.replace("_", " ").capitalizeWords() ?: key
                put(convertedKey, bundle[key].toString())
            }
        }
    }

internal val NativeAd.nativeAdAspectRatio: Float?
    get() {
        // A positive media aspect ratio wins. Zero or a negative ratio falls back to the main
        // image drawable. With no media content or no main image, the result is null.
        val mediaContent = mediaContent

        // if we have a primary aspect ratio, that's preferred
        if ((mediaContent?.aspectRatio ?: 0f) > 0f) return mediaContent?.aspectRatio

        // best effort from the drawable
        return mediaContent?.mainImage?.getDrawableAspectRatio()
    }

/**
 * Copies content URL, neighbors, PPID, ad string, request agent and string-valued targeting.
 * Targeting whose getString is null, keywords and network extras are not copied. The builder is
 * returned unbuilt so callers can add to it.
 */
internal fun AdManagerAdRequest.toBuilder(): AdManagerAdRequest.Builder {
    return AdManagerAdRequest.Builder().apply {
        this@toBuilder.contentUrl?.let { setContentUrl(it) }
        if (this@toBuilder.neighboringContentUrls.isNotEmpty()) {
            setNeighboringContentUrls(this@toBuilder.neighboringContentUrls)
        }
        setPublisherProvidedId(this@toBuilder.publisherProvidedId)
        this@toBuilder.adString?.let { setAdString(it.toString()) }
        setRequestAgent(this@toBuilder.requestAgent)
        this@toBuilder.customTargeting.keySet().forEach { key ->
            this@toBuilder.customTargeting.getString(key)?.let { value ->
                addCustomTargeting(key, value)
            }
        }
    }
}

/**
 * Extracts information from the AdMob response
 */
internal fun ResponseInfo.buildResponseSection(): Section {
    // Insertion order is kept, so entries show as Ad Network, Mediation Networks, extras, then
    // Response ID.
    val map = linkedMapOf<String, String>()

    loadedAdapterResponseInfo?.let { adapterInfo ->
        map["Ad Network"] = adapterInfo.describeAdapterResponse()
    }

    // Each adapter response appears on its own indented line inside brackets, using the same
    // description as Ad Network.
    if (adapterResponses.isNotEmpty()) {
        map["Mediation Networks"] =
            adapterResponses.joinToString(separator = "\n", prefix = "[\n", postfix = "\n]") {
                it.formatAdapterLine()
            }
    }

    // Keys are converted the same way as request extras. A converted key equal to an earlier label
    // replaces that value in place.
    responseExtras.keySet().forEach { key ->
        val convertedKey = key.replace("_", " ").capitalizeWords() ?: key
        map[convertedKey] = responseExtras[key].toString()
    }
    responseId?.let {
        map["Response ID"] = it
    }

    return Section("GAM Response", map)
}

internal fun AdManagerAdRequest.buildRequestSection(): List<Section> {
    return listOf(Section("GAM Request", requestDetails))
}

private fun AdapterResponseInfo.formatAdapterLine(): CharSequence {
    return "  ${describeAdapterResponse()}"
}

/**
 * Keeps the AdError itself as the source and its message as the description.
 */
internal fun AdError.toPlatformException() = FuseAdViewPlatformException(
    sourceError = this@toPlatformException,
    description = message,
)

/**
 * The helpers above for callers that name them through the object.
 */
internal object AdManagerUtils {
    // The fully qualified call is needed because an unqualified buildAdRequest inside this object
    // resolves to this member and would call itself.
    fun buildAdRequest(zone: AdZone?, params: FuseAdViewParamsInternal?): AdManagerAdRequest = com.jalsalin.fuseappsdk.utils.buildAdRequest(zone, params)
    fun describeRequest(request: AdManagerAdRequest): String = request.describeRequest()
    fun getAnchoredBannerSize(context: Context, width: Int?): AdSize = context.getAnchoredBannerSize(width)
    fun getInlineBannerSize(context: Context, width: Int?, maxHeight: Int?): AdSize = context.getInlineBannerSize(width, maxHeight)
    fun getNativeAdAspectRatio(nativeAd: NativeAd): Float? = nativeAd.nativeAdAspectRatio
    fun toBuilder(request: AdManagerAdRequest): AdManagerAdRequest.Builder = request.toBuilder()
    fun buildResponseSection(responseInfo: ResponseInfo): Section = responseInfo.buildResponseSection()
    fun buildRequestSection(request: AdManagerAdRequest): List<Section> = request.buildRequestSection()
    fun toPlatformException(error: AdError): FuseAdViewPlatformException = error.toPlatformException()
}
