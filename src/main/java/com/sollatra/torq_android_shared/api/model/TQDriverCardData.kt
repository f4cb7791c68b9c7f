/*
 * Maps a card's hero image, head and body strings, foot subtree and styling keys from JSON.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDriverCardData : TQChildData() {
    @SerializedName("hero")
    var hero: TQImageData? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("head")
    var head: String? = null

    @SerializedName("foot")
    var foot: TQChildData? = null

    /**
     * Stays false when the key is missing, because Gson builds the object through its no-argument
     * constructor.
     */
    @SerializedName("withImagePadding")
    var withImagePadding: Boolean = false

    @SerializedName("borderRadius")
    var borderRadius: String? = null
}
