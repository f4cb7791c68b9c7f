package app.action.mapper.privatesellersms

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.PrivateSellerSMSActionData
import au.com.sollatra.basemodule.common.viewdata.action.privatesellersms.PrivateSellerSMSActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the private-seller SMS action to its view data: the prefilled message. A null action maps to null. */
class PrivateSellerSmsActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<PrivateSellerSMSActionVD, PrivateSellerSMSActionData> {

    override fun executeMapping(type: PrivateSellerSMSActionData?): PrivateSellerSMSActionVD? = type?.let {
        PrivateSellerSMSActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.messageContent
        )
    }
}
