package com.jalsalin.mobile.shared.ui.fullscreen

import com.jalsalin.mobile.shared.Telemetry

enum class FuseFullScreenAdType(val value: String) {
    INTERSTITIAL("interstitial"),
    APP_OPEN("app-open"),
    REWARDED("rewarded"),
    REWARDED_INTERSTITIAL("rewarded-interstitial");

    /** Whether this is an interstitial (INTERSTITIAL or REWARDED_INTERSTITIAL). */
    fun isInterstitial(): Boolean = this == INTERSTITIAL || this == REWARDED_INTERSTITIAL

    /** Whether this is a rewarded variant (REWARDED or REWARDED_INTERSTITIAL). */
    fun isRewarded(): Boolean = this == REWARDED || this == REWARDED_INTERSTITIAL

    /**
     * Returns the same string fromConfig matches, so toConfig output always parses back to this
     * entry.
     */
    fun toConfig(): String = value

    companion object {
        fun fromConfig(config: String, telemetry: Telemetry): FuseFullScreenAdType? {
            // Matches on the exact config string. "reforegrounding-only" is also read as APP_OPEN,
            // and anything else gives null.
            val type = entries.firstOrNull { it.value == config }
                ?: if (config == "reforegrounding-only") APP_OPEN else null
            if (type == null) {
                // Size strings such as "320x480" are not ad types and are not reported.
                val animationsDimensionRegex = Regex("""^\d+x\d+$""")
                if (!animationsDimensionRegex.matches(config)) {
                    val exception = IllegalArgumentException("Unknown FullScreenAdTypeConfig: $config")
                    // Unknown types are reported but never thrown, so the caller still just gets
                    // null.
                    telemetry.reportException(exception)
                }
            }
            return type
        }
    }
}
