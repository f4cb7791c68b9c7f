/*
 * Holds embedded HTML or media content from JSON, with its embed type, source id and two playback
 * flags.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQHTMLContentData : TQChildData() {
    @SerializedName("value")
    var value: String? = null
        private set

    @SerializedName("embedType")
    var embedType: String? = null
        private set

    @SerializedName("embedSourceId")
    var embedSourceId: String? = null
        private set

    /**
     * Primitive Boolean, so an absent key or a JSON null leaves it false, and false cannot be told
     * apart from unset. The mute flag behaves the same.
     */
    @SerializedName("autoPlay")
    var autoPlay: Boolean = false
        private set

    @SerializedName("mute")
    var mute: Boolean = false
        private set
}
