/*
 * Describes a fullscreen gallery that Gson reads from JSON: its items, a starting index, and child
 * nodes for related content, zoom controls, exit, previous and next. The private setters mean only
 * Gson's reflection fills the fields.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQFullscreenGalleryData : TQChildData() {
    @SerializedName("items")
    var items: List<TQFullscreenGalleryItemData?>? = null
        private set

    /**
     * Nullable, and not checked against the size of items here.
     */
    @SerializedName("currentIndex")
    var currentIndex: Int? = null
        private set

    @SerializedName("relatedContent")
    var relatedContent: TQChildData? = null
        private set

    @SerializedName("zoomControls")
    var zoomControls: List<TQChildData?>? = null
        private set

    @SerializedName("exit")
    var exit: TQChildData? = null
        private set

    @SerializedName("prev")
    var prev: TQChildData? = null
        private set

    @SerializedName("next")
    var next: TQChildData? = null
        private set
}
