package mapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountmodule.ui.preferences.model.SuccessViewData
import dialog.OwnerReviewResponse

/**
 * The server's answer to a my-account change (preferences, odometer, primary car) as the message
 * the screens show.
 */
class SuccessViewDataMapper : DataMapper<SuccessViewData, OwnerReviewResponse> {
    override fun executeMapping(type: OwnerReviewResponse?): SuccessViewData? =
        type?.let { SuccessViewData(message = it.message) }
}
