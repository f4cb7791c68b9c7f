package app.retail.base.module.detail.action.vd.privatesellercall

import app.action.mapper.privatesellercall.NorbeNiaCallActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaCallActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the private-seller call action: its view data as NorbeNiaCallActionMapper builds it. */
class NorbeNiaCallActionVDMapper(
    private val mapper: NorbeNiaCallActionMapper = NorbeNiaCallActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, NorbeNiaCallActionData> {

    override fun convert(source: NorbeNiaCallActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
