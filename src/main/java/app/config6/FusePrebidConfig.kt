package app.config6

import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

/**
 * Prebid configuration: server URL, account id, and the values configured
 * per ad size and per full-screen ad type.
 */
data class FusePrebidConfig(
    val url: String,
    val accountId: String,
    val sizes: Map<AdSize2, String>,
    val fullscreen: Map<FuseFullScreenAdType, String>
)
