/*
 * Collects device details and serialises them into short-keyed JSON. Optional fields set by
 * callers are written only when non-null, while OS, platform, SDK level, manufacturer and model
 * are always included. MetricsPayload embeds this JSON under "di" for valid events.
 */
package app.aps.metrics

import android.os.Build
import org.json.JSONObject

data class MetricsDeviceInfo(
    var platformCategory: String? = null,
    var screenSize: String? = null,
    var deviceType: String? = null,
    var connectionType: String? = null,
    var platformCategoryVersion: String? = null
) {
    /**
     * os and devicePlatform sit outside the constructor, so the data class's equals, hashCode and
     * copy ignore them.
     */
    private var os = "android"
    private var devicePlatform = "app"

    fun toJson(): JSONObject {
        val json = JSONObject()

        json.put("os", this.os)
        json.put("dp", this.devicePlatform)
        // Build values are read at each call, and the SDK level is written as a string, e.g. "34".
        json.put("ov", Build.VERSION.SDK_INT.toString())
        json.put("dm", Build.MANUFACTURER)
        json.put("md", Build.MODEL)

        if (this.platformCategoryVersion != null) {
            json.put("pcv", this.platformCategoryVersion)
        }

        if (this.platformCategory != null) {
            json.put("pc", this.platformCategory)
        }

        if (this.screenSize != null) {
            json.put("ds", this.screenSize)
        }

        if (this.deviceType != null) {
            json.put("dt", this.deviceType)
        }

        if (this.connectionType != null) {
            json.put("ct", this.connectionType)
        }

        return json
    }

    override fun toString(): String {
        return "ApsMetricsDeviceInfo(platformCategory=$platformCategory, screenSize=$screenSize, deviceType=$deviceType, connectionType=$connectionType, platformCategoryVersion=$platformCategoryVersion)"
    }
}
