package dordador.mapper

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.DordaDorActionData
import com.sollatra.au.globalmembershipmodule.ui.base.modelactions.ForgotPasswordActionViewData

class ForgotPasswordActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<ForgotPasswordActionViewData, DordaDorActionData?> {

    override fun executeMapping(type: DordaDorActionData?): ForgotPasswordActionViewData? {
        // A missing action gives null, never a default view data. Only tracking is remapped;
        // actionType and path are carried over without change.
        return type?.let {
            ForgotPasswordActionViewData(
                actionType = it.actionType,
                path = it.path,
                trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
            )
        }
    }
}
