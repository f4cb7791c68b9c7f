/*
 * Describes a collapsible block of child elements. Threshold and collapsed are nullable, so absent
 * keys leave them null rather than zero or false.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialCollapseData : TQChildData() {
    @SerializedName("children")
    var childrenList: List<TQChildData>? = null

    @SerializedName("threshold")
    var threshold: Int? = null

    @SerializedName("collapsed")
    var collapsed: Boolean? = null
}
