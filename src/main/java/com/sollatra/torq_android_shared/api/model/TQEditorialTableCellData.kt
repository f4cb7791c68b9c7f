/*
 * A table cell wraps at most one child element, read from the child key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTableCellData : TQChildData() {
    @SerializedName("child")
    var child: TQChildData? = null
}
