/*
 * Holds a zoomable image element parsed from JSON: its url, alt text, an optional centre overlay
 * icon, and an ExecutableAction stored under the "doubleTapAction" key.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQZoomableImageData : TQChildData() {
    @SerializedName(value = "url")
    val url: String? = null
    @SerializedName(value = "alt")
    val alt: String? = null
    @SerializedName(value = "centreAdornment")
    val centreAdornment: TQOverlayIconData? = null
    @SerializedName(value = "doubleTapAction")
    val doubleTapAction: ExecutableAction? = null
}
