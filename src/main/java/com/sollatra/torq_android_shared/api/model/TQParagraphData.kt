/*
 * Gson model grouping paragraph child nodes under a variant string.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQParagraphData : TQChildData() {

    /**
     * The Kotlin name childList maps to the JSON key children.
     */
    @SerializedName("children")
    val childList: List<TQChildData>? = null

    @SerializedName("variant")
    val variant: String? = null

}
