/*
 * Groups nested children under a label that is a whole TQChildData node, not a string, plus a
 * nullable id.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStackSectionData : TQChildData() {

    @SerializedName("children")
    val children: List<TQChildData>? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("label")
    val label: TQChildData? = null
}
