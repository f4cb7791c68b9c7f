/*
 * Turns a nullable action response record into join action view data.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.JoinActionViewData

class JoinActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<JoinActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): JoinActionViewData? {
        // The let block runs only for a non-null record, copying action type and path and mapping
        // tracking through the injected tracking mapper; a null record yields null.
        return type?.let {
            JoinActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
