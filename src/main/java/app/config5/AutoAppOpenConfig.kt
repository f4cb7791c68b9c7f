package app.config5

import app.config6.FuseAutoAppOpenConfig
import com.jalsalin.mobile.shared.Telemetry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The auto-display setup of the app-open ad: the zone code to show when the app comes to the
 * foreground and how long (ms) the ad may take to load.
 */
@Serializable
@SerialName("com.jalsalin.mobile.shared.config.internal.AutoAppOpenConfig")
data class AutoAppOpenConfig(
    val code: String? = null,
    val timeout: Long? = null,
) {
    /**
     * A missing or blank code is reported and gives null (auto display off); a missing or
     * negative timeout becomes 0.
     */
    fun toAutoAppOpenConfig(telemetry: Telemetry): FuseAutoAppOpenConfig? {
        if (code.isNullOrBlank()) {
            telemetry.reportException(IllegalArgumentException("AutoAppOpenConfig.code must not be null or blank"))
            return null
        }
        return FuseAutoAppOpenConfig(code = code, timeout = (timeout ?: 0L).coerceAtLeast(0L))
    }
}
