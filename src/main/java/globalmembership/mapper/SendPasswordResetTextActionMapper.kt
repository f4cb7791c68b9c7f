/*
 * Builds SendPasswordResetTextActionVD from a nullable action response record.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.SendPasswordResetTextActionVD

/**
 * The one dependency is the tracking mapper.
 */
class SendPasswordResetTextActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<SendPasswordResetTextActionVD, GlobalMembershipActionData?> {

    /**
     * Returns null when the record is null; otherwise copies action type and path as they are and
     * asks the tracking mapper to convert the record's tracking field.
     */
    override fun executeMapping(type: GlobalMembershipActionData?): SendPasswordResetTextActionVD? {
        return type?.let {
            SendPasswordResetTextActionVD(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
