package app.retail.base.module.detail.action.vd.emailenquiry

import app.action.mapper.emailenquiry.EmailEnquiryActionMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEnquiryActionTypeData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter

/** The detail screen's converter of the e-mail enquiry action: its view data as EmailEnquiryActionMapper builds it. */
class EmailEnquiryActionVDMapper(
    private val mapper: EmailEnquiryActionMapper = EmailEnquiryActionMapper(TrackingViewDataMapper2())
) : Converter<ActionViewData, EmailEnquiryActionTypeData> {

    override fun convert(source: EmailEnquiryActionTypeData): ActionViewData = mapper.executeMapping(source) ?: ActionViewData(source.actionType)
}
