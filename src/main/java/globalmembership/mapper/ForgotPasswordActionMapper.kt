/*
 * Produces forgot-password action view data from a nullable action response record.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ForgotPasswordActionViewData

/**
 * The only state is the tracking mapper given at construction.
 */
class ForgotPasswordActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<ForgotPasswordActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): ForgotPasswordActionViewData? {
        // Nothing is built when the record is null; otherwise action type and path are copied and
        // tracking is converted by the mapper.
        return type?.let {
            ForgotPasswordActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
