package app.action.mapper.dealercall

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.DealerCallActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.dealercall.DealerCallActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the dealer-call action to its view data: the numbers, connect code, call log url and finance offer. A null action maps to null. */
class DealerCallActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<DealerCallActionVD, DealerCallActionTypeData> {

    override fun executeMapping(type: DealerCallActionTypeData?): DealerCallActionVD? = type?.let {
        DealerCallActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls,
            it.numberForDialling, it.numberForDisplay, it.sollatraConnectNumberForDialling,
            it.sollatraConnectNumberForDisplay, it.connectCode, it.callLogUrl, it.finance
        )
    }
}
