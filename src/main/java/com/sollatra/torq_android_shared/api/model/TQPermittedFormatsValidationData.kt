/*
 * Validation model whose superclass receives null for all three constructor arguments and which
 * adds one list of format strings.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Validation data listing the permitted formats.
 */
@Instrumented
class TQPermittedFormatsValidationData protected constructor() :
    TQValidationData(null, null, null) {

    @SerializedName("formats")
    val formats: List<String>? = null
}
