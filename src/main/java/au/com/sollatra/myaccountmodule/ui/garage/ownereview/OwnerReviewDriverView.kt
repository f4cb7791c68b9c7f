/*
 * Renders a driver's owner review and reports taps on its publish button as a delete-review
 * request. Construction inflates the binding and sets it as the root view. bind stores the view
 * data on the binding and installs the click handler. The handler passes the delete action and its
 * view data to OwnerReviewPublishedListener when that action is a MyAccountActionViewData.
 */
package au.com.sollatra.myaccountmodule.ui.garage.ownereview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.DeleteOwnerReviewViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.OwnerReviewDriverViewData
import base.BaseSectionView
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.OwnerReviewDriverBinding
import extensions.setSafeClickListener

@Instrumented
class OwnerReviewDriverView(context: Context) : BaseSectionView(context) {

    private var binding: OwnerReviewDriverBinding? = null

    init {
        inflateBinding()
    }

    fun inflateBinding() {
        binding = OwnerReviewDriverBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
        setRootView(binding?.root)
    }

    fun bind(
        ownerReviewDriverViewData: OwnerReviewDriverViewData?,
        ownerReviewPublicatedListener: OwnerReviewPublishedListener?
    ) {
        // Unlike the garage view, null data is bound as is and the click handler is still
        // installed; the null check happens only when the button is tapped.
        binding?.item = ownerReviewDriverViewData
        binding?.publishButton?.setSafeClickListener { view ->
            onPublishClick(
                ownerReviewPublicatedListener,
                ownerReviewDriverViewData,
                view
            )
        }
    }

    private fun onPublishClick(
        listener: OwnerReviewPublishedListener?,
        data: OwnerReviewDriverViewData?,
        view: View
    ) {
        // This requires deleteReview to be present with a MyAccountActionViewData action. A null
        // value or another action type leaves the click unreported.
        val actionViewData = data?.deleteReview?.actionViewData as? MyAccountActionViewData ?: return
        // deleteReview was non-null when the action was read above, since the cast returns early
        // otherwise.
        listener?.onDeleteReviewClick(
            actionViewData,
            data?.deleteReview
        )
    }

    interface OwnerReviewPublishedListener {
        fun onDeleteReviewClick(
            actionViewData: MyAccountActionViewData,
            deleteReview: DeleteOwnerReviewViewData?
        )

        /** The member's review went out; screens that show it may refresh. */
        fun onReviewPublished()
    }
}
