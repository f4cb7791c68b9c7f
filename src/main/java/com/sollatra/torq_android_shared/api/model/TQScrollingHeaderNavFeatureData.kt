/*
 * Wraps exactly one nested TQChildData node as child, which stays null when the JSON has no child
 * key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQScrollingHeaderNavFeatureData : TQChildData() {

    @SerializedName("child")
    val child: TQChildData? = null
}
