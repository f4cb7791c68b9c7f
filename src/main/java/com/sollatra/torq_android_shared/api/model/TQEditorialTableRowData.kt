/*
 * A table row holds its cells, read from the children key as typed cell models.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTableRowData : TQChildData() {

    @SerializedName("children")
    var children: List<TQEditorialTableCellData>? = null
}
