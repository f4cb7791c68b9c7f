package respmapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquiry.EnquiryRespVD
import sections.ContactCallback

/** Maps the enquiry API's answer to a sent enquiry to its view data; its sections go through the section mapper. */
class EnquiryRespMapper(
    private val sectionMapper: ContactCallback
) : DataMapper<EnquiryRespVD, EnquiryData> {

    override fun executeMapping(type: EnquiryData?): EnquiryRespVD? = type?.let {
        EnquiryRespVD(
            title = it.title,
            message = it.message,
            status = it.status?.let { status -> EnquiryRespVD.StatusVD(status.code, status.message) },
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            thankyouUrl = it.thankyouUrl
        )
    }
}
