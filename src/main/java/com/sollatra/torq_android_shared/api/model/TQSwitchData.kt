/*
 * Maps a switch node that carries two separate ExecutableAction fields, action and onChangeAction.
 * Which one runs, and when, is decided by whatever code reads the model.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSwitchData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    /**
     * Boolean? rather than Boolean, so a missing key yields null, not false.
     */
    @SerializedName("checked")
    val checked: Boolean? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("onChangeAction")
    val onChangeAction: ExecutableAction? = null

    @SerializedName("postBack")
    val postBack: String? = null
}
