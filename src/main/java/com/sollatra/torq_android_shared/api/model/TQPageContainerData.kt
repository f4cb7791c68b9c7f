/*
 * Gson model for a page container that wraps a single child node with width limits and padding
 * settings.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPageContainerData : TQChildData() {
    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("containerMaxWidth")
    val containerMaxWidth: Int? = null

    @SerializedName("maxWidth")
    val maxWidth: String? = null
    /**
     * String-keyed map of string padding values that is null when the key is absent.
     */
    @SerializedName("responsiveContentPadding")
    val responsiveContentPadding: HashMap<String, String>? = null
}
