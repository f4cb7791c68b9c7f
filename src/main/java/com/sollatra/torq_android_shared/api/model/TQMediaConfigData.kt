/*
 * Settings for one media kind, made of a label and its validation rules. It is Serializable in its
 * own right, since it does not extend TQChildData.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQMediaConfigData : Serializable {
    @SerializedName("label")
    var label: String? = null
        private set

    /**
     * Elements are declared non-null, but Gson does not enforce Kotlin nullability, so a JSON null
     * entry still arrives as null.
     */
    @SerializedName("validations")
    var validations: List<TQValidationData>? = null
        private set
}
