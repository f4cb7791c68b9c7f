/*
 * Gson model for a group of label-value options with an optional selection limit and a list of
 * validations.
 */
package com.sollatra.torq_android_shared.api.model

import app.model.LabelValuePair
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMultiSelectGroupData : TQChildData() {

    @SerializedName("id")
    val id: String? = null

    /**
     * Null when the key is absent, and no bound is checked in this class.
     */
    @SerializedName("maxSelections")
    val maxSelections: Int? = null

    @SerializedName("options")
    val options: List<LabelValuePair>? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null
}
