/*
 * A validation rule from JSON that holds a maximum selection count. The protected constructor
 * keeps outside code from building one and passes three nulls to the parent. A missing maxSelected
 * reads as 0.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMaxSelectedValidationData protected constructor() : TQValidationData(null, null, null) {
    @SerializedName("maxSelected")
    var maxSelected: Int = 0
        private set
}
