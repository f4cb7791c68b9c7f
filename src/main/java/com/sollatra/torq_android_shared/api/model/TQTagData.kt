/*
 * Maps one tag with two independent ExecutableAction fields, action and clearAction. Its size,
 * state and variant are strings passed on unparsed.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTagData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("clearAction")
    val clearAction: ExecutableAction? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("state")
    val state: String? = null

    @SerializedName("variant")
    val variant: String? = null
}
