package app.retail.base.module.detail.action.vd.privatesellersms

import app.action.mapper.privatesellersms.NorbeNiaSmsActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.NorbeNiaSMSActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the private-seller SMS action: its view data as NorbeNiaSmsActionMapper builds it. */
class NorbeNiaSMSActionVDMapper(
    private val mapper: NorbeNiaSmsActionMapper = NorbeNiaSmsActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, NorbeNiaSMSActionData> {

    override fun convert(source: NorbeNiaSMSActionData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
