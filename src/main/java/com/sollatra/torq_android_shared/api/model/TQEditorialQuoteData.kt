/*
 * Maps a quote's text from the value key and its attribution from the citation key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialQuoteData : TQChildData() {

    @SerializedName("value")
    var value: String? = null

    @SerializedName("citation")
    var citation: String? = null
}
