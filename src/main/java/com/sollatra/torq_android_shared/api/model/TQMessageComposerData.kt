/*
 * Gson model for a message composer. Unlike most sibling models, it implements Serializable
 * directly instead of extending TQChildData, so it is not itself a child node.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TQMessageComposerData : Serializable {

    @SerializedName("attachmentConfig")
    val attachmentConfig: TQAttachmentConfigData? = null

    @SerializedName("attachmentUrl")
    val attachmentUrl: String? = null

    @SerializedName("inputText")
    val inputText: TQTextFieldData? = null

    /**
     * Stays null when the JSON omits onSuccess, so any code running it must check for null first.
     */
    @SerializedName("onSuccess")
    val onSuccess: ExecutableAction? = null

    @SerializedName("prefixIcon")
    val prefixIcon: TQIconButtonData? = null

    @SerializedName("sendMessageButton")
    val sendMessageButton: TQIconButtonData? = null

    @SerializedName("sendMessageUrl")
    val sendMessageUrl: String? = null
}
