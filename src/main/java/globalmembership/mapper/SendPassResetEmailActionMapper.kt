/*
 * Maps a nullable action response record to SendPassResetEmailActionVD, keeping action type and
 * path and converting the record's tracking field with the injected tracking mapper.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPassResetEmailActionVD

class SendPassResetEmailActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<SendPassResetEmailActionVD, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): SendPassResetEmailActionVD? {
        // The safe call makes a null record produce a null result without touching the mapper.
        return type?.let {
            SendPassResetEmailActionVD(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
