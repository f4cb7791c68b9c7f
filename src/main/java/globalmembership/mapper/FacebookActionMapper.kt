/*
 * Converts a nullable action response record into Facebook action view data; the record's action
 * type and path are reused as is, while its tracking field is mapped by the injected tracking
 * mapper.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.FacebookActionViewData

class FacebookActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<FacebookActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): FacebookActionViewData? {
        // A null record returns null, and no view data is built.
        return type?.let {
            FacebookActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
