package app.action.mapper.emailenquiry

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.EmailEnquiryActionTypeData
import au.com.sollatra.basemodule.common.viewdata.action.emailenquiry.EmailEnquiryActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the e-mail enquiry action to its view data: its url and the listing's api query. A null action maps to null. */
class EmailEnquiryActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<EmailEnquiryActionVD, EmailEnquiryActionTypeData> {

    override fun executeMapping(type: EmailEnquiryActionTypeData?): EmailEnquiryActionVD? = type?.let {
        EmailEnquiryActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url, it.apiQuery
        )
    }
}
