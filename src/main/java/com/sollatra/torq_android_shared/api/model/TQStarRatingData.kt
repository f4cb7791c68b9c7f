/*
 * Maps a star rating with rating and max as nullable Ints. Nothing here checks that rating lies
 * between zero and max, so code that reads it must handle any value or null.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStarRatingData : TQChildData() {

    @SerializedName("leadingText")
    val leadingText: String? = null

    @SerializedName("max")
    val max: Int? = null

    @SerializedName("rating")
    val rating: Int? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("variant")
    val variant: String? = null
}
