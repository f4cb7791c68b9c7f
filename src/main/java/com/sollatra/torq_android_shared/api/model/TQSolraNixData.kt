/*
 * Maps an action and four strings, src, size, alt and fallbackSrc, from the JSON keys of the same
 * names; each stays null when its key is absent.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSolraNixData : TQChildData() {

    @SerializedName("action")
    var action: ExecutableAction? = null

    @SerializedName("src")
    var src: String? = null

    @SerializedName("size")
    var size: String? = null

    @SerializedName("alt")
    var alt: String? = null

    @SerializedName("fallbackSrc")
    var fallbackSrc: String? = null

}
