package app.shared.core.retail.common.viewdata.contact.seller

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Written by buying-stock2 for stock/detail's contact-seller section (no owner: absent from the whole tree, only EnquiryFormSectionView uses it).
/** The contact-seller section of a privacy-protected seller ("contactSellerPrivacyProtect"): title, the masked number, the footer (HTML, with links) and the info tooltip. */
class PrivacyProtectSectionData(
    val title: String? = null,
    val number: String? = null,
    val footer: String? = null,
    val tooltipText: String? = null
) : SectionViewData("contactSellerPrivacyProtect")
