/*
 * Adds variant and color to the icon base. Gson also fills the inherited source and size, because
 * it reads fields declared in superclasses.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQIconData : TQIconBaseData() {
    @SerializedName("variant")
    var variant: String? = null
        private set

    @SerializedName("color")
    var color: String? = null
        private set
}
