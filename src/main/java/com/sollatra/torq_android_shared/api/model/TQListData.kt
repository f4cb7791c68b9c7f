/*
 * Gson model for a list node that nests further TQChildData nodes and carries two optional display
 * flags, each left null when its key is absent.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQListData : TQChildData() {
    @SerializedName("children")
    val children: List<TQChildData>? = null

    @SerializedName("showBackground")
    val showBackground: Boolean? = null

    @SerializedName("showDivider")
    val showDivider: Boolean? = null
}
