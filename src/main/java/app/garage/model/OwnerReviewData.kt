/*
 * Gson model for one owner review, holding text fields, a like count, and nested delete and rating
 * objects from the account API library. Every field is nullable with a null default, so any key
 * absent from the JSON stays null and callers must check each one before use.
 */
package app.garage.model

import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.DeleteOwnerReviewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.RatingOwnerReviewData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class OwnerReviewData(
    @SerializedName("sectionType")
    val sectionType: String? = null,

    @SerializedName("author")
    val author: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("datePublished")
    val datePublished: String? = null,

    @SerializedName("published")
    val published: String? = null,

    @SerializedName("summary")
    val summary: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("totalLikes")
    val totalLikes: Int? = null,

    @SerializedName("deleteReview")
    val deleteReview: DeleteOwnerReviewData? = null,

    @SerializedName("rating")
    val rating: RatingOwnerReviewData? = null,
)
