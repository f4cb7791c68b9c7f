package au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The delete block of a published owner review: the confirmation dialog's texts and the action
 * that deletes the review (DeleteOwnerReviewViewData shows them).
 */
@Instrumented
data class DeleteOwnerReviewData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("positiveButtonText")
    val positiveButtonText: String? = null,
    @SerializedName("negativeButtonText")
    val negativeButtonText: String? = null,
    @SerializedName("action")
    val action: BaseActionData? = null
)
