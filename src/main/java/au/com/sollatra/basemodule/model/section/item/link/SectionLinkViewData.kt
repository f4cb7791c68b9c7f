package au.com.sollatra.basemodule.model.section.item.link

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Only EnquiryFormSectionView reads it.
/** A link in a section's text (a footer's terms or privacy link): its text and where it goes. */
class SectionLinkViewData(
    val text: String? = null,
    url: String? = null
) : ActionViewData(actionType = "sectionLink", url = url)
