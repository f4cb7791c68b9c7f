/*
 * Maps one selected value with a label and a removeAction; id is private, so Gson fills it but
 * only this class can read it.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSelectedValueData : TQChildData() {

    @SerializedName("id")
    private val id: String? = null

    @SerializedName("label") val label: String? = null
    @SerializedName("removeAction") val removeAction: ExecutableAction? = null
}
