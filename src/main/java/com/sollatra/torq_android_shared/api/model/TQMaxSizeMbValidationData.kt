package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A validation rule from JSON that holds a size limit in megabytes. The protected constructor
 * passes three nulls to the parent. A missing sizeMb reads as 0, and a fractional number fails to
 * parse.
 */
@Instrumented
class TQMaxSizeMbValidationData protected constructor() : TQValidationData(null, null, null) {
    @SerializedName("sizeMb")
    var sizeMb: Int = 0
        private set
}
