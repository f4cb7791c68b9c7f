/*
 * One grid cell from JSON: the node it wraps, and its span as a map of Int counts keyed by the
 * JSON object's keys.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TQGridItemData : TQChildData() {
    @SerializedName("span")
    var span: HashMap<String, Int>? = null
        private set

    @SerializedName("child")
    var child: TQChildData? = null
        private set
}
