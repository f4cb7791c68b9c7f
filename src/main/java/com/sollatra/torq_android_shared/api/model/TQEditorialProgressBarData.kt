/*
 * Holds a progress bar's integer value and max together with a color string, each null when its
 * key is missing.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialProgressBarData : TQChildData() {
    @SerializedName("value")
    var value: Int? = null

    @SerializedName("max")
    var max: Int? = null

    @SerializedName("color")
    var color: String? = null
}
