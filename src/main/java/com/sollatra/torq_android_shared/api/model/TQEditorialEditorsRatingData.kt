/*
 * Maps an editor's rating block: heading and subheading text models, an integer rating alongside a
 * maxRating, a color string and child elements.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialEditorsRatingData : TQChildData() {
    @SerializedName("children")
    var childrenList: List<TQChildData>? = null

    @SerializedName("heading")
    var heading: TQTextData? = null

    @SerializedName("subHeading")
    var subHeading: TQTextData? = null

    @SerializedName("rating")
    var rating: Int? = null

    @SerializedName("maxRating")
    var maxRating: Int? = null

    @SerializedName("ratingColor")
    var ratingColor: String? = null

    /**
     * Unlike most fields here, this defaults to false rather than null when the key is absent.
     */
    @SerializedName("collapsed")
    var collapsed: Boolean = false
}
