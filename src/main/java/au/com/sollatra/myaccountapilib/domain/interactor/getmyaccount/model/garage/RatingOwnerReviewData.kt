package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An owner review's star rating: [rating] out of [max] (RatingReviewViewData shows it).
 */
@Instrumented
data class RatingOwnerReviewData(
    @SerializedName("max")
    val max: Int? = null,
    @SerializedName("rating")
    val rating: Float? = null
)
