/*
 * Maps a separator node. Only color and spacing are public; the other four fields are private, so
 * Gson fills them but they are readable only inside this class.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSeparatorData : TQChildData() {

    @SerializedName("color")
    val color: String? = null

    @SerializedName("responsiveVariant")
    private val responsiveVariant: HashMap<String, String>? = null

    @SerializedName("spacing")
    val spacing: String? = null

    @SerializedName("value")
    private val value: String? = null

    @SerializedName("variant")
    private val variant: String? = null

    @SerializedName("weight")
    private val weight: String? = null
}
