/*
 * Holds a list of nested TQChildData elements read from the "children" key into childrenList, and
 * passes type on to TQChildData.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQFlowGridData(
    type: String? = null,
    @SerializedName("children")
    val childrenList: List<TQChildData>? = null
) : TQChildData(type)
