/*
 * Holds a text-list element that Gson reads from JSON: an icon, a list of strings, a size and a
 * variant.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTextListData : TQChildData() {
    /**
     * Gson accepts either "iconId" or "icon" on input and writes "iconId" on output.
     */
    @SerializedName(value = "iconId", alternate = ["icon"])
    val iconId: String? = null
    @SerializedName("items")
    val items: List<String?>? = null
    @SerializedName("size")
    val size: String? = null
    @SerializedName("variant")
    val variant: String? = null
}
