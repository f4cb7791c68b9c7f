package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Deleting a published owner review: the confirmation dialog's title, message and button texts,
 * and the action run when the user confirms.
 */
@Instrumented
data class DeleteOwnerReviewViewData(
    val title: String? = null,
    val message: String? = null,
    val positiveButtonText: String? = null,
    val negativeButtonText: String? = null,
    val actionViewData: ActionViewData? = null
) : Serializable
