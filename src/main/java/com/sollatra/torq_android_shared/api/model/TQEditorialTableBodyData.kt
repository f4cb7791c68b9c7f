/*
 * A table body holds its rows, read from the children key as typed row models.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTableBodyData : TQChildData() {
    @SerializedName("children")
    var children: List<TQEditorialTableRowData>? = null
}
