/*
 * Gson model wrapping a single child node with a string-keyed map of Boolean flags read from the
 * isHidden key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMeltaNoData : TQChildData() {
    @SerializedName("child")
    val child: TQChildData? = null
    @SerializedName("isHidden")
    val isHidden: HashMap<String, Boolean>? = null
}
