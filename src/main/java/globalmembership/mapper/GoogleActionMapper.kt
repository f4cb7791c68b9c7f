/*
 * Maps a nullable action response record to Google action view data, keeping its action type and
 * path and converting its tracking field through the constructor's tracking mapper.
 */
package globalmembership.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.GoogleActionViewData

class GoogleActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<GoogleActionViewData, GlobalMembershipActionData?> {

    override fun executeMapping(type: GlobalMembershipActionData?): GoogleActionViewData? {
        // The result is null exactly when the input record is null.
        return type?.let {
            GoogleActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
