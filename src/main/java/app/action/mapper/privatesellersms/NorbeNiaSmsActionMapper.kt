package app.action.mapper.privatesellersms

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaSMSActionData
import au.com.sollatra.basemodule.common.viewdata.action.privatesellersms.NorbeNiaSMSActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the private-seller SMS action to its view data: the prefilled message. A null action maps to null. */
class NorbeNiaSmsActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<NorbeNiaSMSActionVD, NorbeNiaSMSActionData> {

    override fun executeMapping(type: NorbeNiaSMSActionData?): NorbeNiaSMSActionVD? = type?.let {
        NorbeNiaSMSActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.messageContent
        )
    }
}
