/*
 * Maps a divider's direction and spacing keys to string properties, each null when its key is
 * absent.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDividerData: TQChildData() {
    @SerializedName("direction")
    var direction: String? = null

    @SerializedName("spacing")
    var spacing: String? = null
}
