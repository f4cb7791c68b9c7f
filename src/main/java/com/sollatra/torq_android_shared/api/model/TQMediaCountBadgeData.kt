/*
 * Describes a media count badge from JSON: an action, a size, and one TQMediaCountBadgeItemData
 * each for images, videos and threeSixties.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMediaCountBadgeData : TQChildData() {
    @SerializedName("action")
    var action: ExecutableAction? = null
        private set

    @SerializedName("size")
    var size: String? = null
        private set

    /**
     * Each media kind is optional, and a missing key leaves it null, so readers must handle any
     * subset of the three.
     */
    @SerializedName("images")
    var images: TQMediaCountBadgeItemData? = null
        private set

    @SerializedName("videos")
    var videos: TQMediaCountBadgeItemData? = null
        private set

    @SerializedName("threeSixties")
    var threeSixties: TQMediaCountBadgeItemData? = null
        private set
}
