/*
 * Describes a form that wraps one child element, with an id and two string keys, postBack and
 * postBackUrl, all nullable and filled by Gson.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQFormData : TQChildData() {
    @SerializedName("child")
    var child: TQChildData? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("postBack")
    var postBack: String? = null

    @SerializedName("postBackUrl")
    var postBackUrl: String? = null
}
