/*
 * Describes one Prebid ad unit. It builds a PrebidRequest from its constructor values and exposes
 * request and response details as labelled string maps for a debug screen. bidInfo is mutable and
 * is read only by responseInfo, so the response section shows whichever bid was last assigned.
 * equals, hashCode and toString all include bidInfo, so assigning a bid changes an instance's
 * hash.
 */
package com.jalsalin.fuseappsdk.utils

import app.gamrequest.AdSize2
import com.jalsalin.mobile.shared.ui.DebugSectionProvider
import org.prebid.mobile.AdSize
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.BidInfo
import org.prebid.mobile.api.original.PrebidRequest

class PrebidAdUnitInfo(
    val configId: String,
    private val primarySize: AdSize2?,
    private val additionalSizes: List<AdSize2>?,
    private val gamUnitId: String?,
    private val isInterstitial: Boolean = false,
    private val isRewarded: Boolean = false,
    var bidInfo: BidInfo? = null
) {
    fun toPrebidRequest(): PrebidRequest {
        val request = PrebidRequest()
        // Banner parameters are set only when a primary size exists. Without one, additional sizes
        // are left out of the request, although requestInfo still lists them.
        primarySize?.let { size ->
            val parameters = BannerParameters()
            parameters.setAdSizes(mutableSetOf(AdSize(size.width.toInt(), size.height.toInt())))
            // Additional sizes are added through the adSizes getter into the set assigned just
            // above; the safe call adds nothing if the getter returns null.
            additionalSizes?.forEach { additionalSize ->
                parameters.adSizes?.add(AdSize(additionalSize.width.toInt(), additionalSize.height.toInt()))
            }
            request.setBannerParameters(parameters)
        }
        // These three values are set on every request, with or without banner sizes; gamUnitId may
        // be null.
        request.setInterstitial(isInterstitial)
        request.setRewarded(isRewarded)
        request.setGpid(gamUnitId)

        return request
    }

    val infoSections: List<DebugSectionProvider.Section>
        get() = listOf(
            DebugSectionProvider.Section("Prebid Request", this.requestInfo),
            DebugSectionProvider.Section("Prebid Response", this.responseInfo),
        )

    val requestInfo: Map<String, String>
        get() {
            // The primary size comes first, then the additional ones. For example, one primary and
            // two additional sizes give three bracketed entries joined by commas with no spaces.
            val allSizes = listOfNotNull(primarySize) + (additionalSizes ?: emptyList())
            val sizesStr = allSizes.joinToString(",") { "[${it.width}x${it.height}]" }
            return mapOf(
                "Stored Impression ID" to configId,
                "Sizes" to sizesStr,
                "isInterstitial" to isInterstitial.toString(),
                "isRewarded" to isRewarded.toString(),
                "Mode" to if (PrebidMobile.getPbsDebug()) "Test" else "Live"
            )
        }

    val responseInfo: Map<String, String>
        get() {
            // With no bidInfo or no result code, "Bid Result" is an empty string, but the key is
            // always present.
            val bidResult = bidInfo?.resultCode?.name.orEmpty()
            val fields = mutableMapOf<String, String>("Bid Result" to bidResult)

            // Events are added whenever present, so an empty events map still shows "[\n\n]".
            // Empty targeting keywords are left out.
            bidInfo?.events?.let { event -> fields["Event"] = event.formatMap2() }
            bidInfo?.targetingKeywords?.takeIf { it.isNotEmpty() }?.let { keywords ->
                fields["Targeting Keywords"] = keywords.formatMap2()
            }
            return fields
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrebidAdUnitInfo) return false

        if (configId != other.configId) return false
        if (primarySize != other.primarySize) return false
        if (additionalSizes != other.additionalSizes) return false
        if (gamUnitId != other.gamUnitId) return false
        if (isInterstitial != other.isInterstitial) return false
        if (isRewarded != other.isRewarded) return false
        if (bidInfo != other.bidInfo) return false

        return true
    }

    /**
     * Hashes the same fields in the same order as equals, with a multiplier of 31 and 0 for null,
     * so equal instances get equal hashes.
     */
    override fun hashCode(): Int {
        var result = configId.hashCode()
        result = 31 * result + (primarySize?.hashCode() ?: 0)
        result = 31 * result + (additionalSizes?.hashCode() ?: 0)
        result = 31 * result + (gamUnitId?.hashCode() ?: 0)
        result = 31 * result + isInterstitial.hashCode()
        result = 31 * result + isRewarded.hashCode()
        result = 31 * result + (bidInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * The label is FusePrebidAdUnitInfo, not the class name.
     */
    override fun toString(): String =
        "FusePrebidAdUnitInfo(configId=$configId, primarySize=$primarySize, additionalSizes=$additionalSizes, " +
                "gamUnitId=$gamUnitId, isInterstitial=$isInterstitial, isRewarded=$isRewarded, bidInfo=$bidInfo)"
}
