/*
 * Describes a heading from JSON: alignment, variant, a bottom-margin flag, an id and its child
 * nodes.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQHeadingData : TQChildData() {
    @SerializedName("alignment")
    var alignment: String? = null
        private set

    @SerializedName("variant")
    var variant: String? = null
        private set

    /**
     * Stays false when the key is missing or null.
     */
    @SerializedName("withMarginBottom")
    var withMarginBottom: Boolean = false
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    /**
     * The JSON key children fills childrenList. Both the list and its entries may be null.
     */
    @SerializedName("children")
    var childrenList: List<TQChildData?>? = null
        private set
}
