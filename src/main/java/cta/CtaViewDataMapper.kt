package cta

import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper

// Used by DetailResultMapper.
/** Maps a detail page's enquiry call to action to the enquiry CTA section: its buttons (their actions mapped) and how they stack. */
open class CtaViewDataMapper(
    private val actionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<EnquiryCtaVD, EnquiryCtaData> {
    override fun executeMapping(type: EnquiryCtaData?): EnquiryCtaVD? = type?.let {
        EnquiryCtaVD(
            buttons = it.buttons?.map { button ->
                ButtonsEnquiryCtaVD(id = button.id.orEmpty(), text = button.text, iconUrl = button.iconUrl, action = actionMapper.executeMapping(button.action))
            },
            stackDirectionHint = it.stackDirectionHint
        )
    }
}
