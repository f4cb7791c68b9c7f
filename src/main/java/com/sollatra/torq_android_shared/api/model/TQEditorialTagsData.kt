/*
 * Holds an article's tag elements as child models read from the children key.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialTagsData : TQChildData() {

    @SerializedName("children")
    var childrenList: List<TQChildData>? = null
}
