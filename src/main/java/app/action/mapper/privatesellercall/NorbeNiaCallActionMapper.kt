package app.action.mapper.privatesellercall

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaCallActionData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.common.viewdata.action.privatesellercall.NorbeNiaCallActionVD

/** Maps the private-seller call action to its view data. A null action maps to null. */
class NorbeNiaCallActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<NorbeNiaCallActionVD, NorbeNiaCallActionData> {

    override fun executeMapping(type: NorbeNiaCallActionData?): NorbeNiaCallActionVD? = type?.let {
        NorbeNiaCallActionVD(it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls)
    }
}
