/*
 * Holds the owner-review driver section parsed from JSON. Gson fills each field by the key in its
 * @SerializedName, so a Kotlin property can be renamed but changing an annotation string breaks
 * the mapping. Every field is nullable and starts as null, so a key absent from the payload stays
 * null.
 */
package au.com.sollatra.retailbasemodule.sectionview.ownerReviewDriver.model

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import rating.RatingIndicator

@Instrumented
class OwnerReviewDriverSection : Section() {
    /**
     * Gson sets these fields by reflection rather than by Kotlin code, which is why each one
     * carries an unused suppression.
     */
    @Suppress("unused")
    @SerializedName("title")
    val title: String? = null

    @Suppress("unused")
    @SerializedName("driverTitle")
    val driverTitle: String? = null

    @Suppress("unused")
    @SerializedName("reviewsCount")
    val reviewsCount: Int? = null

    @Suppress("unused")
    @SerializedName("reviewsCountText")
    val reviewsCountText: String? = null

    @Suppress("unused")
    @SerializedName("averageRatingLabel")
    val averageRatingLabel: String? = null

    @Suppress("unused")
    @SerializedName("ratingIndicator")
    val ratingIndicator: RatingIndicator? = null

    @Suppress("unused")
    @SerializedName("backgroundStyle")
    private val backgroundStyle: String? = null

    @Suppress("unused")
    @SerializedName("modalUrl")
    val modalUrl: String? = null

    @Suppress("unused")
    @SerializedName("averageRating")
    val averageRating: Float? = null

    @Suppress("unused")
    @SerializedName("ratingLabel")
    val ratingLabel: String? = null

    @Suppress("unused")
    @SerializedName("listingIndexToInsertV1")
    val listingIndexToInsertV1: Int? = null

}
