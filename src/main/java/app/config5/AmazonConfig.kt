package app.config5

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import app.config6.FuseAmazonConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Amazon (APS) bidder section of the fusegen config. slotsFormats maps an ad size or a
 * full-screen ad type to its APS slot id, like PrebidConfig.sizesMapping.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.AmazonConfig")
data class AmazonConfig(
    val appKey: String? = null,
    val slotsFormats: Map<String, String>? = null,
    val bidPriceCorrection: Double? = null,
) {

    /**
     * Returns null, and reports it, when appKey is null or blank.
     */
    fun toAmazonConfig(telemetry: Telemetry): FuseAmazonConfig? {
        if (appKey.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("AmazonConfig.appKey must not be null"))
            return null
        }

        return FuseAmazonConfig(
            appKey,

            slotsFormats
                ?.entries
                ?.mapNotNull { (key, value) -> key.parseAdSize(false, telemetry)?.to(value) }
                ?.toMap()
                .orEmpty(),

            slotsFormats
                ?.entries
                ?.mapNotNull { (key, value) -> FuseFullScreenAdType.fromConfig(key, telemetry)?.to(value) }
                ?.toMap()
                .orEmpty()
        )
    }
}
