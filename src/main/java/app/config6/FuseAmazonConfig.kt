/*
 * Holds an app key plus string values keyed by ad size and by full-screen ad type.
 */
package app.config6

import com.newrelic.agent.android.instrumentation.Instrumented
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdType

@Instrumented
data class FuseAmazonConfig(
    val appKey: String,
    val sizes: Map<AdSize2, String>,
    val fullscreen: Map<FuseFullScreenAdType, String>,
)
