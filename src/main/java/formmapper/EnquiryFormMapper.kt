package formmapper

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.showContact.DoneActionVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.model.response.EnquiryFormData
import au.com.sollatra.retailbasemodule.common.viewdata.section.enquiryform.EnquiryFormViewData
import sections.ContactCallback

/**
 * Maps the enquiry API's form page to its view data: the title and key, the sections (each by the
 * section mapper it is given) and the send button (its action by the action mapper).
 */
class EnquiryFormMapper(
    private val sectionMapper: ContactCallback,
    private val actionViewDataMapper: DataMapper<ActionViewData, BaseActionData>
) : DataMapper<EnquiryFormViewData, EnquiryFormData> {

    override fun executeMapping(type: EnquiryFormData?): EnquiryFormViewData? = type?.let {
        val done = it.done?.let { button -> DoneActionVD(button.title, actionViewDataMapper.executeMapping(button.action)) }
        EnquiryFormViewData(
            title = it.title,
            sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) },
            buttonLabel = done?.label,
            buttonAction = done,
            actionName = done?.action?.actionType,
            key = it.key
        )
    }
}
