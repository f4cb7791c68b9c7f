/*
 * Wraps a single nested TQChildData node as child, which is null when the key is absent.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStickyData : TQChildData() {

    @SerializedName("child")
    val child: TQChildData? = null
}
