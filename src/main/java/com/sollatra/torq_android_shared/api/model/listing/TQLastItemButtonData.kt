/*
 * Holds the label, variant and size strings and an ExecutableAction that TQInlineCarouselData
 * keeps as lastItemButton.
 */
package com.sollatra.torq_android_shared.api.model.listing

import actionmodel.ExecutableAction
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQLastItemButtonData : TQChildData() {

    /**
     * Each setter is private, so only this class can assign these properties, while Gson fills
     * them by reflection and other code can only read them.
     */
    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("variant")
    var variant: String? = null
        private set

    @SerializedName("size")
    var size: String? = null
        private set

    @SerializedName("action")
    var action: ExecutableAction? = null
        private set
}
