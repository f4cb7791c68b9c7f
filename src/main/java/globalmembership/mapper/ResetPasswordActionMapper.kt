/*
 * Creates reset-password action view data from a nullable action response record.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResetPasswordActionViewData

/**
 * Depends only on a tracking mapper supplied at construction, which converts each record's
 * tracking field.
 */
class ResetPasswordActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<ResetPasswordActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): ResetPasswordActionViewData? {
        // Null in gives null out; otherwise action type and path are copied unchanged.
        return type?.let {
            ResetPasswordActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
