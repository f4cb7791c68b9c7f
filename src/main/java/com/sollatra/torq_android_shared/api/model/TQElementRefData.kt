/*
 * Carries only a refId string, read from the JSON key of the same name.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQElementRefData : TQChildData() {
    @SerializedName("refId")
    var refId: String? = null
}
