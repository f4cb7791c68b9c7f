/*
 * Holds a tooltip element that Gson parses. It nests two more TQChildData trees, child and
 * content, beside an icon source and a position string.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTooltipData : TQChildData() {
    @SerializedName("child")
    val child: TQChildData? = null
    @SerializedName("content")
    val content: TQChildData? = null
    @SerializedName("iconSource")
    val iconSource: String? = null
    @SerializedName("position")
    val position: String? = null
}
