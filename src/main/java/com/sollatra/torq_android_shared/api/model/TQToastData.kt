/*
 * Holds a toast element that Gson parses: a label, an optional nested TQButtonData, an icon, an
 * id, a close flag and a size.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQToastData : TQChildData() {
    @SerializedName("label")
    val label: String? = null
    @SerializedName("button")
    val button: TQButtonData? = null
    @SerializedName("icon")
    val icon: String? = null
    @SerializedName("id")
    val id: String? = null
    /**
     * This is Boolean? rather than Boolean, so a missing key stays null and does not become false.
     */
    @SerializedName("showClose")
    val showClose: Boolean? = null
    @SerializedName("size")
    val size: String? = null
}
