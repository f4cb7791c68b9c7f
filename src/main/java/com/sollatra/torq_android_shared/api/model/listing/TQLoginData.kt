/*
 * Holds a required flag and a list of string values from JSON; both are private without accessors,
 * so only this class can use them.
 */
package com.sollatra.torq_android_shared.api.model.listing

import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQLoginData : TQChildData() {

    @SerializedName("required")
    private var required: Boolean? = null

    @SerializedName("values")
    private var values: List<String>? = null
}
