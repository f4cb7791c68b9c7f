package app.action.mapper.enquirynow

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.basemodule.common.viewdata.action.enquirynow.EnquiryNowActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the enquire-now action to its view data: method, url, network id and enquiry data. A null action maps to null. */
class EnquiryNowActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<EnquiryNowActionVD, EnquiryNowAction> {

    override fun executeMapping(type: EnquiryNowAction?): EnquiryNowActionVD? = type?.let {
        EnquiryNowActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls,
            it.method, it.url, it.networkId, it.enquiryNowData
        )
    }
}
