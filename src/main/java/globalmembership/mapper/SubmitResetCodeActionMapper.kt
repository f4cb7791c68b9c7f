/*
 * Converts a nullable action response record into SubmitResetCodeActionVD view data.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SubmitResetCodeActionVD

class SubmitResetCodeActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<SubmitResetCodeActionVD, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): SubmitResetCodeActionVD? {
        // Only a non-null record is mapped: action type and path carry over directly, tracking is
        // converted by the constructor's tracking mapper, and a null record gives null.
        return type?.let {
            SubmitResetCodeActionVD(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
