/*
 * Holds a gallery's items as a list of child elements, or null when the JSON has no items key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialArticleGalleryData : TQChildData() {
    @SerializedName("items")
    var items: List<TQChildData>? = null
}
