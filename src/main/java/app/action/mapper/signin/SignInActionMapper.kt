package app.action.mapper.signin

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.SignInActionData
import au.com.sollatra.basemodule.common.viewdata.action.signin.SignInActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the sign-in action to its view data. A null action maps to null. */
class SignInActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<SignInActionVD, SignInActionData> {

    override fun executeMapping(type: SignInActionData?): SignInActionVD? = type?.let {
        SignInActionVD(it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls)
    }
}
