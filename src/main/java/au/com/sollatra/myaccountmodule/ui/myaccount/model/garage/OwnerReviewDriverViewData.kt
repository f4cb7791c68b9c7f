package au.com.sollatra.myaccountmodule.ui.myaccount.model.garage

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The member's owner review of a garage car (app.garage.model.OwnerReviewData): who wrote it, what
 * it says, when it was published, its rating and likes, and how to delete it.
 */
@Instrumented
data class OwnerReviewDriverViewData(
    val sectionType: String? = null,
    val author: String? = null,
    val content: String? = null,
    val datePublished: String? = null,
    val published: String? = null,
    val summary: String? = null,
    val title: String? = null,
    val totalLikes: Int? = null,
    val deleteReview: DeleteOwnerReviewViewData? = null,
    val rating: RatingReviewViewData? = null
) : Serializable
