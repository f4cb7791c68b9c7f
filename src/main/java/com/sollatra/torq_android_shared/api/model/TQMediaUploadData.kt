/*
 * Describes a media upload control from JSON: an id, the upload URL, the items already present,
 * and separate photo and video settings.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMediaUploadData : TQChildData() {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("uploadUrl")
    var uploadUrl: String? = null
        private set

    /**
     * The element type is non-null, but Gson still stores a JSON null entry as null.
     */
    @SerializedName("items")
    var items: List<TQMediaUploadItemData>? = null
        private set

    @SerializedName("photos")
    var photos: TQMediaConfigData? = null
        private set

    @SerializedName("videos")
    var videos: TQMediaConfigData? = null
        private set
}
