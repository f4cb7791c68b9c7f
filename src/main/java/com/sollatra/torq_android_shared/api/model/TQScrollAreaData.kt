/*
 * Gson model for a scrollable area holding one child node and an optional footer node.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQScrollAreaData : TQChildData() {
    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("footer")
    val footer: TQChildData? = null
}
