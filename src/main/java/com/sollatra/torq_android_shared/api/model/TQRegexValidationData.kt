package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Validation data holding a regex pattern.
 */
@Instrumented
class TQRegexValidationData(
    type: String = "RegexValidation", errorMessage: String? = null, validationType: String? = null,
    @SerializedName("regex")
    val regex: String? = null
) :
    TQValidationData(type, errorMessage, validationType)
