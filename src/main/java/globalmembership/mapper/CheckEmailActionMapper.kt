/*
 * Maps one nullable action response record to check-email action view data: action type and path
 * pass through unchanged, and the record's tracking field goes through the injected tracking
 * mapper.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.CheckEmailActionViewData

class CheckEmailActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<CheckEmailActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): CheckEmailActionViewData? {
        // Null input gives a null result and skips the tracking mapper.
        return type?.let {
            CheckEmailActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
