/*
 * Turns serialized prebid settings into a FusePrebidConfig, returning null when disabled or when
 * url or accountId is missing or blank, with telemetry reporting the missing case.
 */
package app.config5

import com.jalsalin.mobile.shared.Telemetry
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType
import app.config6.FusePrebidConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.PrebidConfig")
data class PrebidConfig(
    val url: String? = null,
    val accountId: String? = null,
    val sizesMapping: Map<String, String>? = null,
    val enabled: Boolean = false,
) {

    /**
     * Checks run in order, so a disabled config returns null silently, even when url and accountId
     * are also missing.
     */
    fun toBidderConfig(telemetry: Telemetry): FusePrebidConfig? {

        if (!enabled) return null

        // A null, empty or whitespace-only url is reported and yields null; accountId is not
        // checked then.
        if (url.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("PrebidConfig.url must not be null when enabled = true"))
            return null
        }

        // Reached only with a usable url; a blank accountId is likewise reported and stops
        // conversion.
        if (accountId.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("PrebidConfig.accountId must not be null when enabled = true"))
            return null
        }

        // The same mapping is read twice: once keyed by ad size, once by full-screen ad type;
        // keys that parse as neither are skipped.
        return FusePrebidConfig(
            url,
            accountId,

            sizesMapping
                ?.entries
                ?.mapNotNull { (key, value) -> key.parseAdSize(false, telemetry)?.to(value) }
                ?.toMap()
                .orEmpty(),

            sizesMapping
                ?.entries
                ?.mapNotNull { (key, value) -> FuseFullScreenAdType.fromConfig(key, telemetry)?.to(value) }
                ?.toMap()
                .orEmpty()
        )
    }
}
