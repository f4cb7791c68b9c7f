/*
 * Maps nullable request-callback action data to view data, returning null for null input and
 * otherwise copying action type, target and click-tracking URLs while the tracking part goes
 * through the injected TrackingViewDataMapper2.
 */
package app.mapper3

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.RequestCallbackActionData
import au.com.sollatra.retailbasemodule.common.viewdata.action.requestcallback.RequestCallBackActionVD

class RequestCallbackActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2
) : DataMapper<RequestCallBackActionVD?, RequestCallbackActionData?> {

    override fun executeMapping(type: RequestCallbackActionData?): RequestCallBackActionVD? {
        type?.let {
            // Arguments are positional and must follow the RequestCallBackActionVD constructor
            // order.
            return RequestCallBackActionVD(
                type.actionType,
                type.target,
                trackingViewDataMapper.executeMapping(type.tracking),
                type.clickTrackingUrls
            )
        }
        return null
    }
}
