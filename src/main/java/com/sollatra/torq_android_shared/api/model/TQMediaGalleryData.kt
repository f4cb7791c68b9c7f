/*
 * Describes a media gallery from JSON: an adornment node, a variant and its child nodes.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMediaGalleryData : TQChildData() {
    @SerializedName("adornment")
    var adornment: TQChildData? = null
        private set

    @SerializedName("variant")
    var variant: String? = null
        private set

    /**
     * The JSON key children fills childrenList. Both the list and its entries may be null.
     */
    @SerializedName("children")
    var childrenList: List<TQChildData?>? = null
        private set
}
