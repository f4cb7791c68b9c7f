/*
 * Base for icon nodes that holds source and size. Both are open vals with backing fields, which
 * Gson fills by reflection even though they have no setter.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class TQIconBaseData : TQChildData() {
    @SerializedName("source")
    open val source: String? = null

    @SerializedName("size")
    open val size: String? = null
}
