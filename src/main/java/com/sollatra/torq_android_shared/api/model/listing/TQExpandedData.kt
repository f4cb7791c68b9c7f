/*
 * Wraps one nested TQChildData read from the JSON key "child", and passes type straight to
 * TQChildData.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQExpandedData(
    @SerializedName("child")
    val child: TQChildData? = null,
    type: String? = null
) : TQChildData(type)
