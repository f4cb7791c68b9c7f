package app.retail.base.module.detail.action.vd.enquirynow

import app.action.mapper.enquirynow.EnquiryNowActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.EnquiryNowAction
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the enquire-now action: its view data as EnquiryNowActionMapper builds it. */
class EnquiryNowActionVDMapper(
    private val mapper: EnquiryNowActionMapper = EnquiryNowActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, EnquiryNowAction> {

    override fun convert(source: EnquiryNowAction): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
