package app.action.mapper.dealersms

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerSmsActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.dealersms.DealerSMSActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the dealer-SMS action to its view data: the number, message and finance offer. A null action maps to null. */
class DealerSmsActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<DealerSMSActionVD, DealerSmsActionTypeData> {

    override fun executeMapping(type: DealerSmsActionTypeData?): DealerSMSActionVD? = type?.let {
        DealerSMSActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls,
            it.numberForDialling, it.messageContent, it.finance
        )
    }
}
