/*
 * Maps a nullable action response record to ResendResetCodeActionVD view data by copying action
 * type and path and passing tracking to the tracking mapper.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ResendResetCodeActionVD

class ResendResetCodeActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<ResendResetCodeActionVD, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): ResendResetCodeActionVD? {
        // For a null record the method returns null, building no view data and not calling the
        // tracking mapper.
        return type?.let {
            ResendResetCodeActionVD(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
