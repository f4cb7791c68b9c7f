/*
 * Describes a share control: a placement, the URL to share and an action, each mapped from the
 * JSON key of the same name.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialShareData : TQChildData() {
    @SerializedName("placement")
    var placement: String? = null

    @SerializedName("shareUrl")
    var shareUrl: String? = null

    @SerializedName("action")
    var action: ExecutableAction? = null
}
