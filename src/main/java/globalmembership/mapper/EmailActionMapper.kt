/*
 * Builds email action view data from a nullable action record, copying action type and path
 * directly and converting tracking with the constructor's tracking mapper.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.EmailActionViewData

class EmailActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<EmailActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): EmailActionViewData? {
        // When the record is null, the safe call returns null at once.
        return type?.let {
            EmailActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
