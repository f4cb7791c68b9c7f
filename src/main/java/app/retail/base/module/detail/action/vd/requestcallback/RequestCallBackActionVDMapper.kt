/*
 * Wraps RequestCallbackActionMapper as a Converter for request-callback action data, with a
 * default mapper built on a new TrackingViewDataMapper2.
 */
package app.retail.base.module.detail.action.vd.requestcallback

import app.mapper3.RequestCallbackActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.RequestCallbackActionData

/** The detail screen's converter of the request-callback action: its view data as RequestCallbackActionMapper builds it. */
class RequestCallBackActionVDMapper(
    private val mapper: RequestCallbackActionMapper = RequestCallbackActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, RequestCallbackActionData> {

    /**
     * The mapper's view data is used when present; otherwise the result is an ActionViewData
     * holding only the action type, so callers never see null.
     */
    override fun convert(source: RequestCallbackActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
